// Stand-in for the Spine 2.x runtime's SkeletonJson. It reads a plain skeleton file of this form
// (not the real Spine format):
//   { "animations": { "animation1": { "duration": 1.0 }, "animation2": { "duration": 1.5 } } }
// Each key under "animations" is an animation's name, "duration" its length in seconds (required).
// Other keys are ignored. What is drawn is the first region of the atlas, at the scale set here.
package com.esotericsoftware.spine;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

public class SkeletonJson {
	private final TextureAtlas atlas;
	private float scale = 1;

	public SkeletonJson (TextureAtlas atlas) {
		this.atlas = atlas;
	}

	public void setScale (float scale) {
		this.scale = scale;
	}

	public SkeletonData readSkeletonData (FileHandle file) {
		JsonValue root = new JsonReader().parse(file);
		SkeletonData skeletonData = new SkeletonData();
		skeletonData.region = atlas.getRegions().first();
		skeletonData.scale = scale;
		for (JsonValue map = root.getChild("animations"); map != null; map = map.next)
			skeletonData.animations.add(new Animation(map.name, map.getFloat("duration")));
		return skeletonData;
	}
}
