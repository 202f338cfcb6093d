// Stand-in for the Spine 2.x runtime's SkeletonData: the animations (name and duration) and the
// one atlas region that SkeletonJson read. No bones, slots, skins or events.
package com.esotericsoftware.spine;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public class SkeletonData {
	final Array<Animation> animations = new Array<Animation>();
	TextureRegion region;
	float scale = 1;

	public Array<Animation> getAnimations () {
		return animations;
	}

	/** Null when there is no animation of that name. */
	public Animation findAnimation (String animationName) {
		for (Animation animation : animations)
			if (animation.name.equals(animationName)) return animation;
		return null;
	}

	/** Always null: no events are read. */
	public EventData findEvent (String eventDataName) {
		return null;
	}
}
