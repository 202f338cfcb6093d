// Stand-in for the Spine 2.x runtime's Skeleton: a position, a colour, a vertical flip and one
// root bone (named "root"), which is all SkeletonRenderer draws from. No slots or attachments.
package com.esotericsoftware.spine;

import com.badlogic.gdx.graphics.Color;

public class Skeleton {
	final SkeletonData data;
	final Bone rootBone = new Bone();
	final Color color = new Color(1, 1, 1, 1);
	Skin skin;
	float x, y;
	boolean flipY;

	public Skeleton (SkeletonData data) {
		this.data = data;
	}

	/** Nothing to compute: the renderer reads the root bone directly. */
	public void updateWorldTransform () {
	}

	public Bone getRootBone () {
		return rootBone;
	}

	/** Null unless boneName is "root". */
	public Bone findBone (String boneName) {
		return "root".equals(boneName) ? rootBone : null;
	}

	public Skin getSkin () {
		return skin;
	}

	/** Records a skin of that name; skins are not read from the skeleton file. */
	public void setSkin (String skinName) {
		// Any name is accepted here, while the Spine runtime throws IllegalArgumentException for a
		// skin name that its skeleton data does not hold.
		skin = new Skin(skinName);
	}

	public Color getColor () {
		return color;
	}

	public void setFlipY (boolean flipY) {
		this.flipY = flipY;
	}

	public void setX (float x) {
		this.x = x;
	}

	public void setY (float y) {
		this.y = y;
	}
}
