/*
 * Stand-in for the Audience Network SDK's Ad (com.facebook.ads), whose ad servers can't be had
 * here. Only what the app uses.
 */
package com.facebook.ads;

public interface Ad {
}
