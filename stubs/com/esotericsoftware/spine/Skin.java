// Stand-in for the Spine 2.x runtime's Skin: a name only; skins change nothing that is drawn.
package com.esotericsoftware.spine;

public class Skin {
	private final String name;

	Skin (String name) {
		this.name = name;
	}

	public String toString () {
		return name;
	}
}
