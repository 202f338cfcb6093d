// Stand-in for the Spine 2.x runtime's AnimationStateData: holds the skeleton data. Mix times
// are accepted and ignored, as this stand-in draws no blended poses.
package com.esotericsoftware.spine;

public class AnimationStateData {
	private final SkeletonData skeletonData;

	public AnimationStateData (SkeletonData skeletonData) {
		this.skeletonData = skeletonData;
	}

	public SkeletonData getSkeletonData () {
		return skeletonData;
	}

	public void setMix (Animation from, Animation to, float duration) {
	}
}
