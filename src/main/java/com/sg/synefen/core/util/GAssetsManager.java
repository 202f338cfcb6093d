package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader.BitmapFontParameter;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader.ParticleEffectParameter;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader.TextureAtlasParameter;
import com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;

/**
 * 资源管理: one AssetManager over the GRes folders, loading y-down like GRes (atlases and fonts
 * flipped, spine atlases not).<br>
 * Names are bare with extension; only isLoaded takes the full path. load* only queue, update()
 * advances the queue one step; get* load at once whatever is not loaded yet. Render thread only.
 */
public class GAssetsManager {
	private static final AssetManager manager = new AssetManager();
	/**
	 * Full paths queued here and not unloaded since. Each asset is queued once, so one unload
	 * frees it; unloads of anything not in here are ignored.
	 */
	private static final ObjectSet<String> queued = new ObjectSet<String>();
	/** Bare name to full path, for getRes. */
	private static final ObjectMap<String, String> paths = new ObjectMap<String, String>();

	// Gives the pages of each atlas the GRes filters once it is loaded.
	private static final AssetLoaderParameters.LoadedCallback atlasFilter = new AssetLoaderParameters.LoadedCallback() {
		@Override
		public void finishedLoading(AssetManager assetManager, String fileName, Class type) {
			GRes.initTextureAtlas(assetManager.get(fileName, TextureAtlas.class));
		}
	};

	private static <T> String load(String name, String path, Class<T> type, AssetLoaderParameters<T> parameter) {
		paths.put(name, path);
		if (queued.add(path)) {
			manager.load(path, type, parameter);
		}
		return path;
	}

	/**
	 * The path is queued or loaded when this is called: libGDX 1.5.5's finishLoadingAsset never
	 * returns for a name that is neither. Everything queued ahead of it is loaded too.
	 */
	private static <T> T finish(String path, Class<T> type) {
		manager.finishLoadingAsset(path);
		return manager.get(path, type);
	}

	private static void unloadPath(String path) {
		if (queued.remove(path)) {
			manager.unload(path);
		}
	}

	private static TextureAtlasParameter atlasParameter(boolean flip) {
		TextureAtlasParameter parameter = new TextureAtlasParameter(flip);
		parameter.loadedCallback = atlasFilter;
		return parameter;
	}

	public static boolean isLoaded(String fileName) {
		return manager.isLoaded(fileName);
	}

	public static void update() {
		manager.update();
	}

	/** 加载进度, 0 到 100 */
	public static float getProgress() {
		return manager.getProgress() * 100;
	}

	public static boolean isFinished() {
		return manager.getQueuedAssets() == 0;
	}

	public static void finishLoading() {
		manager.finishLoading();
	}

	public static void addToLog(String line) {
		Gdx.app.debug("GAssetsManager", line);
	}

	public static void loadTextureAtlas(String packName) {
		load(packName, GRes.getTextureAtlasPath(packName), TextureAtlas.class, atlasParameter(true));
	}

	public static void loadTexture(String fileName) {
		TextureParameter parameter = new TextureParameter();
		parameter.minFilter = GRes.minFilter;
		parameter.magFilter = GRes.magFilter;
		load(fileName, GRes.getTexturePath(fileName), Texture.class, parameter);
	}

	public static void loadBitmapFont(String fontName) {
		BitmapFontParameter parameter = new BitmapFontParameter();
		parameter.flip = true;
		parameter.minFilter = GRes.minFilter;
		parameter.magFilter = GRes.magFilter;
		load(fontName, GRes.getFontPath(fontName), BitmapFont.class, parameter);
	}

	public static void loadSound(String soundName) {
		load(soundName, GRes.getSoundPath(soundName), Sound.class, null);
	}

	/**
	 * @return the queued path
	 */
	public static String loadParticleEffectAsTextureAtlas(String particleName, String atlasName) {
		// Queued flipped ahead of the effect; otherwise the effect's loader would load it as an
		// unflipped dependency.
		loadTextureAtlas(atlasName);
		ParticleEffectParameter parameter = new ParticleEffectParameter();
		parameter.atlasFile = GRes.getTextureAtlasPath(atlasName);
		return load(particleName, GRes.getParticlePath(particleName), ParticleEffect.class, parameter);
	}

	public static String loadParticleEffectAsTextureAtlas(String particleName) {
		return loadParticleEffectAsTextureAtlas(particleName, "particle.pack");
	}

	public static String loadParticleEffectAsImageDir(String particleName, FileHandle imagesDir) {
		ParticleEffectParameter parameter = new ParticleEffectParameter();
		parameter.imagesDir = imagesDir;
		return load(particleName, GRes.getParticlePath(particleName), ParticleEffect.class, parameter);
	}

	/**
	 * Flips the emitter images that are not flipped yet (those loaded from an image folder) and
	 * gives them the GRes filters. Running it twice on one effect changes nothing.
	 */
	public static void initParticle(ParticleEffect effect) {
		for (ParticleEmitter emitter : effect.getEmitters()) {
			Sprite sprite = emitter.getSprite();
			if (!sprite.isFlipY()) {
				sprite.flip(false, true);
			}
			GRes.setTextureFilter(sprite.getTexture());
		}
	}

	public static TextureAtlas getTextureAtlas(String packName) {
		loadTextureAtlas(packName);
		return finish(GRes.getTextureAtlasPath(packName), TextureAtlas.class);
	}

	/**
	 * @param name bare name, without ".atlas"
	 */
	public static TextureAtlas getSpineTextureAtlas(String name) {
		String path = GRes.getSpinePath(name + ".atlas");
		load(name + ".atlas", path, TextureAtlas.class, atlasParameter(false));
		return finish(path, TextureAtlas.class);
	}

	/**
	 * A new full-size region of the shared texture, flipped like GRes.loadTextureRegion.
	 */
	public static TextureRegion getTextureRegion(String fileName) {
		loadTexture(fileName);
		TextureRegion region = new TextureRegion(finish(GRes.getTexturePath(fileName), Texture.class));
		region.flip(false, true);
		return region;
	}

	public static BitmapFont getBitmapFont(String fontName) {
		loadBitmapFont(fontName);
		return finish(GRes.getFontPath(fontName), BitmapFont.class);
	}

	public static Sound getSound(String soundName) {
		loadSound(soundName);
		return finish(GRes.getSoundPath(soundName), Sound.class);
	}

	public static Music getMusic(String soundName) {
		String path = load(soundName, GRes.getSoundPath(soundName), Music.class, null);
		return finish(path, Music.class);
	}

	/**
	 * The shared effect; one never queued is loaded with the particle.pack atlas.
	 */
	public static ParticleEffect getParticleEffect(String particleName) {
		return finish(loadParticleEffectAsTextureAtlas(particleName), ParticleEffect.class);
	}

	/**
	 * The asset last loaded or queued under this bare name.
	 */
	public static Object getRes(String name) {
		return manager.get(paths.get(name));
	}

	public static void unloadTextureAtlas(String packName) {
		unloadPath(GRes.getTextureAtlasPath(packName));
	}

	/**
	 * @param atlasFileName name with ".atlas"
	 */
	public static void unloadSpineTexturleAtlas(String atlasFileName) {
		unloadPath(GRes.getSpinePath(atlasFileName));
	}

	public static void unloadTexture(String fileName) {
		unloadPath(GRes.getTexturePath(fileName));
	}

	public static void unloadFont(String fontName) {
		unloadPath(GRes.getFontPath(fontName));
	}

	public static void unloadSound(String soundName) {
		unloadPath(GRes.getSoundPath(soundName));
	}

	public static void unloadParticleEffect(String particleName) {
		unloadPath(GRes.getParticlePath(particleName));
	}

	/**
	 * Unloads a managed asset by instance; anything else (such as a copied effect) is ignored.
	 */
	public static void unload(Object asset) {
		String path = manager.getAssetFileName(asset);
		if (path != null) {
			unloadPath(path);
		}
	}
}
