package com.sg.synefen.core.animation;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.ObjectMap;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GRes;
import com.sg.synefen.core.util.GTools;

/**
 * 动画包管理<br>
 * One JSON file per pack, animation/&lt;pack&gt;.json: an object whose keys are the animation
 * names. Samples are kept under createAnimationKey(pack, name) until the pack is unloaded.
 */
public class GAnimationManager {

	private static final ObjectMap<String, GAnimationSample> samples = new ObjectMap<String, GAnimationSample>();
	/**pack -> keys of its samples; an entry means the pack is loaded*/
	private static final ObjectMap<String, Array<String>> packKeys = new ObjectMap<String, Array<String>>();
	/**pack -> atlas directories its animations took from GAssetsManager*/
	private static final ObjectMap<String, Array<String>> resTables = new ObjectMap<String, Array<String>>();
	private static GAnimationScriptParser initParser;
	private static GAnimationScriptParser frameParser;

	/**读取动画包，已读取的包直接返回*/
	public static void load(String pack) {
		if (packKeys.containsKey(pack)) return;
		JsonValue root = new JsonReader().parse(GRes.openFileHandle(GRes.getAnimationPath(pack + ".json")));
		Array<String> keys = new Array<String>();
		for (JsonValue anim = root.child; anim != null; anim = anim.next) {
			GAnimationSample sample = new GAnimationSample();
			sample.name = anim.name;
			sample.width = anim.getFloat("width", 0);
			sample.height = anim.getFloat("height", 0);
			sample.originX = anim.getFloat("originX", 0);
			sample.originY = anim.getFloat("originY", 0);
			sample.initScript = readScript(anim.get("initScript"));
			JsonValue frames = anim.get("frames");
			int n = frames == null ? 0 : frames.size;
			sample.frameDatas = new GFrameData[n];
			sample.elementDatas = new GElementData[n][];
			for (int i = 0; i < n; i++) {
				JsonValue frame = frames.get(i);
				GFrameData frameData = sample.frameDatas[i] = new GFrameData();
				frameData.delay = frame.getInt("delay", 0);
				frameData.script = readScript(frame.get("script"));
				JsonValue elements = frame.get("elements");
				int m = elements == null ? 0 : elements.size;
				GElementData[] elementDatas = sample.elementDatas[i] = new GElementData[m];
				for (int j = 0; j < m; j++) {
					elementDatas[j] = readElement(elements.get(j));
				}
			}
			String key = createAnimationKey(pack, sample.name);
			samples.put(key, sample);
			keys.add(key);
		}
		packKeys.put(pack, keys);
	}

	private static String[][] readScript(JsonValue script) {
		if (script == null) return new String[0][];
		String[][] result = new String[script.size][];
		for (int i = 0; i < result.length; i++) {
			result[i] = GTools.jsonValueToStringArray(script.get(i));
		}
		return result;
	}

	private static GElementData readElement(JsonValue e) {
		GElementData data = new GElementData(null);
		data.res_type = e.getByte("res_type", (byte) 0);
		data.res_dir = e.getString("res_dir", null);
		data.res_name = e.getString("res_name", null);
		data.x = e.getFloat("x", 0);
		data.y = e.getFloat("y", 0);
		data.w = e.getFloat("w", 0);
		data.h = e.getFloat("h", 0);
		data.originX = e.getFloat("originX", 0);
		data.originY = e.getFloat("originY", 0);
		data.rotation = e.getFloat("rotation", 0);
		data.scaleX = e.getFloat("scaleX", 1);
		data.scaleY = e.getFloat("scaleY", 1);
		data.transMode = e.getByte("transMode", (byte) 0);
		data.argb = e.getInt("argb", -1);
		data.curFrame = e.getInt("curFrame", 0);
		return data;
	}

	/**
	 * 卸载动画包及其图集. An atlas still listed by another pack's resource table is kept, since that
	 * pack's actors draw from it.
	 */
	public static void unload(String pack) {
		Array<String> keys = packKeys.remove(pack);
		if (keys != null) {
			for (String key : keys) samples.remove(key);
		}
		Array<String> resTable = resTables.remove(pack);
		if (resTable == null) return;
		for (String resDir : resTable) {
			boolean shared = false;
			for (Array<String> other : resTables.values()) {
				if (other.contains(resDir, false)) shared = true;
			}
			if (!shared) GAssetsManager.unloadTextureAtlas(resDir + ".pack");
		}
	}

	public static String createAnimationKey(String pack, String name) {
		return pack + "/" + name;
	}

	/**找不到时返回null*/
	public static GAnimationSample getSample(String pack, String name) {
		return samples.get(createAnimationKey(pack, name));
	}

	public static GAnimationSample getSample(String key) {
		return samples.get(key);
	}

	/**所有已读取动画的key*/
	public static String[] getAnimationList() {
		return samples.keys().toArray().toArray(String.class);
	}

	/**动画包用到的图集目录，没有时新建*/
	public static Array<String> getResTable(String pack) {
		Array<String> resTable = resTables.get(pack);
		if (resTable == null) {
			resTable = new Array<String>();
			resTables.put(pack, resTable);
		}
		return resTable;
	}

	public static void setAnimationInitParser(GAnimationScriptParser parser) {
		initParser = parser;
	}

	public static GAnimationScriptParser getAnimationInitParser() {
		return initParser;
	}

	public static void setFrameParser(GAnimationScriptParser parser) {
		frameParser = parser;
	}

	public static GAnimationScriptParser getFrameParser() {
		return frameParser;
	}

	/**脚本解析器，每行为一条指令：指令名, 参数...*/
	public interface GAnimationScriptParser {
		void parse(Actor animation, String[][] script);
	}

	public interface GAnimationCompleteListener {
		void complete(Actor animation);
	}

	public interface GAnimationResListener {
		String changeResDir(String animationPack, String resDir);
	}

	public static class GAnimationSample {
		public String name;
		public float width, height, originX, originY;
		public String[][] initScript;
		public GFrameData[] frameDatas;
		/**每帧的元素，与frameDatas等长*/
		public GElementData[][] elementDatas;
	}

	public static class GFrameData {
		/**显示的帧数，负数表示不绘制*/
		public int delay;
		public String[][] script;
	}

	public static class GElementData {
		/**0-图集区域 其它-嵌套动画(res_dir为动画包)*/
		public byte res_type;
		public String res_dir, res_name;
		public float x, y, w, h, originX, originY, rotation;
		public float scaleX = 1, scaleY = 1;
		/**1-水平翻转 2-垂直翻转*/
		public byte transMode;
		/**-1表示不改变透明度*/
		public int argb = -1;
		public int curFrame;

		/**src为null时保持默认值*/
		public GElementData(GElementData src) {
			if (src == null) return;
			res_type = src.res_type;
			res_dir = src.res_dir;
			res_name = src.res_name;
			x = src.x;
			y = src.y;
			w = src.w;
			h = src.h;
			originX = src.originX;
			originY = src.originY;
			rotation = src.rotation;
			scaleX = src.scaleX;
			scaleY = src.scaleY;
			transMode = src.transMode;
			argb = src.argb;
			curFrame = src.curFrame;
		}
	}
}
