/*
 * Stand-in for libGDX's Android backend configuration: the game builds one and changes nothing in
 * it, so it holds nothing (see AndroidApplication).
 */
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
}
