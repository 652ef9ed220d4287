// Stand-in for Audience Network's Ad (real name): a type only.
package com.facebook.ads;

public interface Ad {
}
