// Stand-in for the Spine 2.x runtime's Bone: only the root bone exists; its scale and rotation
// are what SkeletonRenderer applies to the drawn region.
package com.esotericsoftware.spine;

public class Bone {
	float scaleX = 1, scaleY = 1, rotation;

	public void setScale (float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public void setRotation (float rotation) {
		this.rotation = rotation;
	}
}
