// Stand-in for the Spine 2.x runtime's SkeletonRenderer: draws the skeleton data's one atlas
// region centred on the skeleton's position, scaled and rotated by the root bone, mirrored
// vertically when the skeleton is flipped on Y, and tinted by the skeleton's colour. With
// premultiplied alpha it leaves the batch on the blend GL_ONE, GL_ONE_MINUS_SRC_ALPHA.
// No bones, slots or meshes are drawn.
package com.esotericsoftware.spine;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class SkeletonRenderer {
	private boolean premultipliedAlpha;

	public void setPremultipliedAlpha (boolean premultipliedAlpha) {
		this.premultipliedAlpha = premultipliedAlpha;
	}

	public void draw (Batch batch, Skeleton skeleton) {
		TextureRegion region = skeleton.data.region;
		Bone root = skeleton.rootBone;
		Color color = skeleton.color;
		float width = region.getRegionWidth() * skeleton.data.scale;
		float height = region.getRegionHeight() * skeleton.data.scale;
		float oldColor = batch.getPackedColor();
		if (premultipliedAlpha) {
			batch.setBlendFunction(GL20.GL_ONE, GL20.GL_ONE_MINUS_SRC_ALPHA);
			batch.setColor(color.r * color.a, color.g * color.a, color.b * color.a, color.a);
		} else
			batch.setColor(color);
		batch.draw(region, skeleton.x - width / 2, skeleton.y - height / 2, width / 2, height / 2, width, height,
			root.scaleX, skeleton.flipY ? -root.scaleY : root.scaleY, root.rotation);
		batch.setColor(oldColor);
	}
}
