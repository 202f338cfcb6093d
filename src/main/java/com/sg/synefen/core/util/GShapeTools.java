/*
 * Draws debug rectangles over a batch that is already drawing. It pauses the batch, draws with a
 * single ShapeRenderer that shares the batch's projection and transform, then resumes the batch.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/**
 * 调试用的图形绘制. The shared ShapeRenderer is made on first use, since it needs a GL context.
 */
public class GShapeTools {
	private static ShapeRenderer shapeRenderer;

	public static ShapeRenderer getShapeRenderer() {
		if (shapeRenderer == null) {
			shapeRenderer = new ShapeRenderer();
		}
		return shapeRenderer;
	}

	public static void drawRectangle(Batch batch, Color color, float x, float y, float w, float h, boolean isFill) {
		drawRectangle(batch, color, x, y, w, h, 0, 0, 0, isFill);
	}

	/**
	 * Called while the batch is running: the batch is ended, the rectangle is drawn in the batch's
	 * coordinates, turned by rotation degrees about (x + originX, y + originY), and the batch is
	 * begun again.
	 */
	public static void drawRectangle(Batch batch, Color color, float x, float y, float w, float h, float originX,
			float originY, float rotation, boolean isFill) {
		// The batch is ended so that it and the ShapeRenderer are never drawing at the same time;
		// the caller's batch must be drawing when this is called.
		batch.end();
		// Blending lets a colour with alpha below 1 show what lies beneath. It is left enabled
		// after the call.
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		ShapeRenderer renderer = getShapeRenderer();
		renderer.setProjectionMatrix(batch.getProjectionMatrix());
		renderer.setTransformMatrix(batch.getTransformMatrix());
		renderer.setColor(color);
		renderer.begin(isFill ? ShapeRenderer.ShapeType.Filled : ShapeRenderer.ShapeType.Line);
		// Scale is fixed at 1. The short overload passes origin 0,0 and rotation 0, so it draws an
		// unturned rectangle.
		renderer.rect(x, y, originX, originY, w, h, 1, 1, rotation);
		renderer.end();
		batch.begin();
	}
}
