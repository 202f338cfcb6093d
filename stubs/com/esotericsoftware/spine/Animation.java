// Stand-in for the Spine 2.x runtime's Animation: only a name and a duration in seconds, read by
// SkeletonJson. It holds no timelines and poses nothing.
package com.esotericsoftware.spine;

public class Animation {
	final String name;
	final float duration;

	Animation (String name, float duration) {
		this.name = name;
		this.duration = duration;
	}

	public String toString () {
		return name;
	}
}
