/*
 * Static holder for the game's single scene2d Stage, its SpriteBatch and camera, the per-layer
 * actor groups, named per-frame update services and frame timing. init must run first: it builds
 * the batch, stage and y-down camera, then adds one GLayerGroup per GLayer in enum order. Every
 * other method reads the shared static stage. Each render call clears the screen, runs the update
 * services, picks a capped time step (slowed while MyRank.slow is set), acts and draws the stage,
 * then adds that step to gameTime, which getIndex and isUpdate turn into fixed ticks.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.SnapshotArray;
import com.badlogic.gdx.utils.Sort;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.gameLogic.scene.MyRank;

import java.util.Comparator;

/**
 * 配置类.<br>
 * 游戏事件相关的类.<br>
 * 游戏层相关的类.<br>
 * 
 */
public final class GStage {
	/**
	 * Created with room for 1000 sprites per flush in initStage and handed to the Stage; dispose
	 * frees it separately from the stage.
	 */
	private static SpriteBatch batch;
	public static ShaderProgram shader;
	private static Stage stage;
	private static BitmapFont font;
	/**
	 * Step used for the last stage.act; render passes this value to updateServices before
	 * recomputing it, so services always see the previous frame's step.
	 */
	private static float delta;
	/**
	 * setClearColor keeps the passed object itself, so changing that Color later also changes the
	 * clear color.
	 */
	private static Color clearColor = Color.BLACK;
	/**
	 * Tick length in seconds: caps the normal frame step in render and divides gameTime in
	 * getIndex.
	 */
	private static float sleepTime = 1.0f / 30;
	/**
	 * Sum of every capped step given to stage.act, not wall-clock time.
	 */
	private static double gameTime;
	/**
	 * Tick index seen by the last isUpdate call.
	 */
	private static long lastIndex = 0;
	/**
	 * Keyed by service name; registering a name again replaces the old service.
	 */
	private static ObjectMap<String, GUpdateService> updateServices = new ObjectMap<String, GUpdateService>();
	private static boolean pauseUpdateServices = false;
	/**
	 * boss减缓
	 */
	public static float bossDeathDelta = 0f,delayTime=0;

	/**
	 * Passing false keeps the camera where initStage placed it instead of recentring it.
	 */
	protected static void setViewport(int width, int height) {
		stage.getViewport().update(width, height, false);
	}

	/**
	 * clearStage calls this after stage.clear, which also removes the layer groups added by
	 * initAllLayers; only this debug actor is put back on the stage.
	 */
	private static void initDebug() {
		font = GRes.loadDefaultFont();
		font.setColor(Color.GREEN);
		Actor debugActor = new Actor() {

			@Override
			public void draw(Batch batch, float parentAlpha) {
				int fps = Gdx.graphics.getFramesPerSecond();
				int maxSpritesInBatch = getBatch().maxSpritesInBatch;
				int renderCalls = getBatch().renderCalls;
				int totalRenderCalls = getBatch().totalRenderCalls;
				// Heap sizes converted to kilobytes.
				long javaHeap = Gdx.app.getJavaHeap() / 1024;
				long nativeHeap = Gdx.app.getNativeHeap() / 1024;

				com.badlogic.gdx.utils.StringBuilder buff = new com.badlogic.gdx.utils.StringBuilder();
				buff.append("fps : " + fps + "\r\n");// 帧率
				buff.append("maxSpritesInBatch : " + maxSpritesInBatch + "\r\n");// 绘图批处理的最大色画数量
				buff.append("renderCalls : " + renderCalls + "\r\n");// batch绘图次数
				buff.append("totalRenderCalls : " + totalRenderCalls + "\r\n\r\n");// batch累计绘图总数
				buff.append("javaHeap : " + javaHeap + " k\r\n");// java内存占用数量
				buff.append("nativeHeap : " + nativeHeap + " k\r\n\r\n");// 本地内存占用数量

				// Above 40000 KB a collection is requested, and again on every frame the heap
				// stays above it.
				if (javaHeap > 40000) {
					System.gc();
				}
				font.drawMultiLine(batch, buff, 0, 0);
			}
		};
		debugActor.setName("debugActor");
		stage.addActor(debugActor);
	}

	public static void addToLayer(GLayer layer, Actor actor) {
		getLayer(layer).addActor(actor);
	}

	public static void removeActor(GLayer layer, Actor actor) {
		getLayer(layer).removeActor(actor);
	}

	/**
	 * Returns the group that createLayer handed to layer.init during init.
	 */
	public static GLayerGroup getLayer(GLayer layer) {
		return layer.getGroup();
	}

	public static Actor getActorAtLayer(GLayer layer, String actorName) {
		return getLayer(layer).findActor(actorName);
	}

	/**
	 * Groups are added in enum order and scene2d draws children in order, so later layers are
	 * drawn over earlier ones.
	 */
	private static void createLayer(GLayer layer) {
		GLayerGroup group = new GLayerGroup();
		layer.init(group);
		stage.addActor(group);
	}

	private static void initAllLayers() {
		GLayer[] layers = GLayer.values();
		for (int i = 0; i < layers.length; i++) {
			createLayer(layers[i]);
		}
	}

	/**
	 * The stage must exist before getCamera can be used. setToOrtho(true, ...) points the y axis
	 * down with the origin at the top left, and the stage then receives all input.
	 */
	private static void initStage(int width, int height) {
		shader = SpriteBatch.createDefaultShader();
		batch = new SpriteBatch(1000);
		stage = new Stage(new ScalingViewport(Scaling.stretch, width, height),
				batch);
		getCamera().setToOrtho(true, width, height);
		Gdx.input.setInputProcessor(stage);
	}

	/**
	 * Must be called once before any other method, since they all use the static stage.
	 */
	public static void init(int width, int height) {
		initStage(width, height);
		initAllLayers();
	}

	public static OrthographicCamera getCamera() {
		return ((OrthographicCamera) stage.getCamera());
	}

	public static void setSleepTime(float sleepTime) {
		GStage.sleepTime = sleepTime;
	}

	public static float getSleepTime() {
		return sleepTime;
	}

	/**
	 * Truncating division of elapsed game time by the tick length; with gameTime 0.05 and
	 * sleepTime 1/30 the quotient is 1.5, so the index is 1.
	 */
	public static int getIndex() {
		return (int) (gameTime / (double) sleepTime);
	}

	/**
	 * True once when the tick index has moved since the last call, however many ticks it skipped.
	 * Example: lastIndex 3 and gameTime 0.14 give index 4, so it returns true; a second call in
	 * the same frame returns false.
	 */
	public static boolean isUpdate() {
		boolean isUpdate = (getIndex() - lastIndex) >= 1;
		lastIndex = getIndex();
		return isUpdate;
	}

	public static void setClearColor(Color color) {
		clearColor = color;
	}

	public static float getDelta() {
		return delta;
	}

	/**
	 * Order per frame: clear, services, new step, act, draw, then advance gameTime, so getIndex
	 * during act still reflects time before this frame's step.
	 */
	public static void render() {
		float red = clearColor.r;
		float green = clearColor.g;
		float blue = clearColor.b;
		float alpha = clearColor.a;
		Gdx.gl.glClearColor(red, green, blue, alpha);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		updateServices(delta);
		if(!MyRank.slow){
			// A long frame advances by at most one tick; a 0.1 s frame becomes 1/30 s.
			delta = Math.min(Gdx.graphics.getDeltaTime(), sleepTime);//时间增量
		}else{
			// delayTime grows by 0.00001 per frame and is added to bossDeathDelta, so the cap
			// rises faster each frame. Starting from 0 it is 0.00001, then 0.00003, then 0.00006,
			// which makes the game run very slowly at first and then speed up.
			delayTime+=0.00001f;
			bossDeathDelta+=delayTime;
			delta = Math.min(Gdx.graphics.getDeltaTime(), bossDeathDelta);//时间增量
		}

		stage.act(delta);// 计算事件
		stage.draw();
		// Accumulates the capped step, so capped or slowed frames also slow the tick index.
		gameTime += delta;
	}

	/**
	 * 对指定层级列表 进行排序
	 */
	private static void sortLayers() {
		GLayer[] layers = GLayer.values();
		for (int i = 0; i < layers.length; i++) {
			if (layers[i].getComparator() != null)
				sort(layers[i]);
		}
	}

	/**
	 * 获取用于游戏画面的批处理器
	 */
	public static SpriteBatch getBatch() {
		// The cast holds because initStage gives the Stage a SpriteBatch.
		return (SpriteBatch) stage.getBatch();
	}

	public static float getStageWidth() {
		return stage.getWidth();
	}

	public static float getStageHeight() {
		return stage.getHeight();
	}

	public static Stage getStage() {
		return stage;
	}

	/**
	 * Truncates the viewport world width to an int.
	 */
	public static int getWidth() {
		return (int) stage.getWidth();
	}

	public static int getHeight() {
		return (int) stage.getHeight();
	}

	public static void clearAllLayers() {
		GLayer[] layers = GLayer.values();
		for (int i = 0; i < layers.length; i++) {
			clearLayer(layers[i]);
		}
	}

	public static void clearStage() {
		// Removes every actor from the root, including the layer groups, then re-adds the debug
		// actor.
		stage.clear();
		initDebug();// 调试
	}

	public static Group getStageLayer() {
		return stage.getRoot();
	}

	public static void sort(GLayer layer) {
		sort(getLayer(layer), layer.getComparator());
	}

	/**
	 * Sorts the group's children in place with libGDX Sort, which changes their draw order; the
	 * raw Comparator must accept Actor.
	 */
	public static void sort(Group group, Comparator c) {
		Sort sort = Sort.instance();
		SnapshotArray<Actor> low = group.getChildren();
		sort.sort(low, c);
	}

	/**
	 * 获取画面切换特效的画面快照
	 */
	public TextureRegion getScreenSnapshot() {
		return ScreenUtils.getFrameBufferTexture();
	}

	public static void dispose() {
		// A Stage built with a caller-supplied batch does not dispose that batch, so it is freed
		// on the next line.
		stage.dispose();
		batch.dispose();
	}

	public static void clearListeners() {
		Array<EventListener> CaptureListeners = getStageLayer()
				.getCaptureListeners();
		// Iterates over a copy because removing a listener shrinks the live array being read.
		for (EventListener eventListener : new Array<EventListener>(CaptureListeners)) {
			stage.removeCaptureListener(eventListener);
		}

		Array<EventListener> inputListeners = getStageLayer().getListeners();
		for (EventListener eventListener : new Array<EventListener>(inputListeners)) {
			stage.removeListener(eventListener);
		}
	}

	/**
	 * Returns each child to a pool, then empties the group. begin and end wrap the loop so the
	 * children can be read from a stable snapshot.
	 */
	public  static void clearLayer(GLayer layer) {
		SnapshotArray<Actor> children = getLayer(layer).getChildren();
		Actor[] actors = children.begin();
		int n = children.size;
		for (int i = 0; i < n; i++) {
			Actor child = actors[i];
			// Only the exact GParticleSprite class uses its own free; subclasses and every other
			// actor go to Pools.free, which picks a pool by the object's class.
			if (child.getClass() == GParticleSprite.class) {
				((GParticleSprite) child).free();
			}else {
				Pools.free(child);
			}
		}
		children.end();
		getLayer(layer).clear();
	}

	public static void setUpdateServicesPause(boolean pause) {
		pauseUpdateServices = pause;
	}

	public static boolean isUpdateServicesPause() {
		return pauseUpdateServices;
	}

	/**
	 * Services run over a copied array so they can be removed during the loop; one that returns
	 * true is unregistered. findKey matches by identity and returns one key, so an instance
	 * registered under two names loses only one entry per true.
	 */
	public static void updateServices(float delta) {
		if (!pauseUpdateServices) {
			ObjectMap.Values<GUpdateService> values = updateServices.values();
			for (GUpdateService service : values.toArray()) {
				if (service.update(delta))
					updateServices.remove(updateServices.findKey(service, true));
			}
		}
	}

	/**
	 * A null service removes any entry under that name; otherwise put adds or replaces it.
	 */
	public static void registerUpdateService(String serviceName,
			GUpdateService service) {
		if (service != null) {
			updateServices.put(serviceName, service);
		} else {
			updateServices.remove(serviceName);
		}

	}

	/**
	 * Return true from update to be removed after this call.
	 */
	public interface GUpdateService {
		public boolean update(float delta);
	}

	/**
	 * 游戏配置
	 */
	private class GameConfig {
		/** 玩家相关参数 */
		protected boolean beginTransform; 			// 开始变形状态
		/**
		 * Names listed here and in PARTICLE are fixed; PARTICLE has ten entries, including nulls,
		 * against nine here.
		 */
		private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07",
				"jinbi08" };		// 打包需要的动画
		private final String[] PARTICLE = { null, "item_huoli", "item_max",
				"item_hudun", "item_shengming", "item_baoxian", null, null,
				null, null };	// 粒子类型
		/**
		 * Same names may appear in several lists, such as jinbi06 here and in ANIMATION.
		 */
		public final String[] animation = { 				/**** 初始化打包动画 ****/
		"mebius", "zero", "belial", "girl", "baoshi06", "baoxian01", "bullet01",
				"bullet02", "bullet03", "bullet04", "bullet05", "bullet06",
				"bullet07", "bullet08", "bullet09", "bullet10", "bullet11",
				"bullet12", "bullet13", "bullet14", "bullet15", "bullet16",
				"bullet17", "bullet19", "bullet20", "bullet21", "bullet22",
				"bullet23",	"bullet24", "bullet25", "bullet26", "bullet27",
				"bullet28", "bullet29", "bullet30", "bullet31", "bullet32",
				"bullet33", "bullet34", "bullet35",	"bullet36", "bullet37",
				"bullet38", "bullet39", "bullet40", "bullet41", "bullet42",
				"bullet43",	"bullet44", "bullet45", "bullet46", "bullet47",
				"bullet48",	"bullet49","dijiall", "huoli02", "huoli03",
				"jiaxie04",	"jinbi06",	"jinbi07", "jinbi08", "wing1",
				"wing2","wing3", "zhuanhuan05",	"ginga","liaoji","jingzi","bullet50",
				"bullet51","bullet52","kefu"
		};
		/**
		 * Twenty-four boss entries, boss1 to boss24.
		 */
		public final String[] bossAnimation={
			"boss1","boss2","boss3","boss4","boss5","boss6","boss7","boss8","boss9",
			"boss10","boss11","boss12", "boss13","boss14","boss15","boss16","boss17",
			"boss18","boss19","boss20","boss21","boss22","boss23","boss24",
		};
		/**
		 * These codes are not final, so an instance's values can be changed at run time.
		 */
		public byte PP_MAGICPLANE = 1;			// 免费魔法飞机
		public byte PP_BOMB = 2;					// 免费炸弹
		public byte PP_SHIERD = 3;				// 免费锁星
		public byte PP_REBORN = 4; 				// 免费复活
		public byte PP_OPENRANK = 0;				// 排名开关
		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;
		/**
		 * Several codes share a value (PP_BUYMAX and PP_SUPPY_GOLDGIFTS are both 6), so a value
		 * alone cannot tell them apart.
		 */
		public final byte PP_MONEY = 5;					// 看广告
		public final byte PP_BUYMAX = 6;				// 购买数值
		/**
		 * Static final constants can be read through the class without an instance, unlike the
		 * instance finals around them.
		 */
		public static final byte PP_SUPPY_GOLDGIFTS = 6;		// 黄金圣盒
		public static final byte PP_CZLB = 7;					// 充值福利
		public static final byte PP_EXTREMEGIFTS = 21;			// 超值礼盒
		public static final byte PP_HHLB = 8;					// 豪华礼包
		public static final byte PP_JIDE = 0;					// 集得
		public static final byte PP_MONEY_GIFTS = 18;				// 充值大礼包(复活)
		public final byte PP_MAXENERGY = 18;			// 能量上限
		public final byte PP_RECYCALENERGY = 19;		// 能量回收
		public static final byte PP_GOODS_GIFTS = 15;			// 商店礼包
		public final byte PP_MONEYGIFT = 17;			// 金币副本
		public static final byte PP_ROLES_GIFTS = 16;			// 超值礼包
		public static final byte PP_CHANLLENGE_GIFTS = 14;		// 挑战礼包
		public static final byte PP_NEWCOMEGIFTS = 7;			// 新手礼盒	
		public final byte PP_ENJOYGIFTS = 20;			// 玩家乐享礼包
		public final byte PP_SUPPY_SUPERGIFTS = 12;		// 超能副本
		public static final byte PP_GETALL_CARDS = 19;			// 获得全部集得卡
		public final byte PP_PAUSE_SUPERGIFTS = 13;		// 暂停界面超能礼包		
		public static final byte PP_LUCKY_FOOTBALL = 20;		// 幸运足球
		public static final byte PP_XYDLB = 9;					// 新用户礼包
		public final byte PP_MONEY_SUPERGIFTS = 14; 	// 新用户
		public static final byte PP_VIP = 10;					// VIP
		public final int PP_JZ = 18;					// 新用户集字
		public final byte PP_GIFTS = 15; 				// 新手礼包
		public final byte PP_XINSHOU = 16; 				// 限时新手礼包
		public final byte PP_360 = 17; 					// 360限时礼包
		public final byte PP_XXXX = 20; 				// 限时熊猫
		public final byte PP_SHUANGDAN = 19;			// 圣诞活动
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;// 超能副本礼包（金立）
		public final byte PP_GIFTS_JINLi = 22; 			// 限时新手礼包（金立）
		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;
		public boolean isPauseGift = false; 				// 标志位：用来判断在暂停界面是否已经取消购买了
		public boolean isFailGift = false;				//标志位判断复活界面是否购买了	
		public boolean islongo2015 = false;				//龙之舞活动
		public boolean isZMKX2014 = false;
		public boolean isJDMB = false;

		public boolean isLogoGift =false;				   //逻辑改变标记位
		/**
		 * Codes 0 to 39 in this group, each tied to one purchase point by its comment.
		 */
		public final byte PP_TYGIFTS=0;                    //天游弹出的购买类型
		public final byte PP_TYGIFTSGG=28; 				   //天游广告类型
		public final byte PP_TYGIFTSRank=29; 			   //天游排名类型
		public final byte PP_DIAMOND1=1;                   //钻石计费点1
		public final byte PP_DIAMOND2=2;				   //钻石计费点2
		public final byte PP_DIAMOND3=3; 				   //钻石计费点3
		public final byte PP_DIAMOND4=4;                   //钻石计费点4
		public final byte PP_DIAMOND5=5;				   //钻石计费点5
		public final byte PP_DIAMOND6=6;                   //钻石计费点6
		public final byte PP_GIFTSone=7;                    //限时礼包1
		public final byte PP_GIFTStwo=8;				    //限时礼包2
		public final byte PP_GIFTSoneRANK=9; 			    //限时礼包1购买排名
		public final byte PP_GIFTStwoRank=10;               //限时礼包2购买排名
		public final byte PP_GIFTSoneGG=11;                 //限时礼包1购买广告
		public final byte PP_GIFTStwoGG=12;                 //限时礼包2购买广告
		public final byte PP_ROLEMAXmbys=13;                //角色效果最大化MBYS
		public final byte PP_ROLEMAXsl=14; 					//角色效果最大化SL		
		public final byte PP_ROLEMAXbly=15; 				//角色效果最大化BLY
		public final byte PP_ZUOJIMAXytds=16;               //座机最大化YTDS
		public final byte PP_ZUOJIMAXgttq=17;               //座机最大化GTTQ
		public final byte PP_ZUOJIMAXlosw=18;				//座机最大化LOSW
		public final byte PP_ROLEMAXRANK=19;                //角色效果最大化购买排名
		public final byte PP_TeHuiLibao=20;           		//特惠礼包
		public final byte PP_TeHuiLibaoRANK=21; 			//特惠礼包购买排名
		public final byte PP_TeHuiLibaoGG=22;				//特惠礼包购买广告
		public final byte PP_DiamondCompensation1=23;       //钻石赠送1：购买该点数赠送道具
		public final byte PP_DiamondCompensation2=24;       //钻石赠送2：购买该点数赠送道具
		public final byte PP_DiamondCompensation3=25;       //钻石赠送3：购买该点数赠送道具
		public final byte PP_DiamondCompensation4=26;       //钻石赠送4：购买该点数赠送道具
		public final byte pp_TYLBCompensation=27;           //天游礼包赠送选择：购买该点数赠送道具
		public final byte PP_WeiXinLiBao=30;                //微信礼包
		public final byte PP_GGHuoDongLiBao=31;         	//广告活动礼包
		public final byte PP_GGVIP=32;          			//广告购买VIP 
		public final byte PP_GGRoles=33;         			//广告购买其他角色礼包
		public final byte PP_GGMounts=34;         			//广告购买座机礼包
		public final byte PP_MXLB=35;         				//每周重扔限时礼包
		public final byte PP_JINLIHAOHUA=36;         		//金立豪华礼包
		public final byte PP_JINLICHAOZHI=37;         		//金立超值礼包
		public final byte PP_JINLIZUANSHI255=38;         	//金立钻石250元
		public final byte PP_JINLIZUANSHI65=39;         	//金立钻石60元		
		/**
		 * Channel ids run 0 to 19, then 23, 100 and 101.
		 */
		public final int CHANNEL_360 = 0; 					// 360
		public final int CHANNEL_MM = 1; 					//MM
		public final int CHANNEL_DX = 2; 					//电信
		public final int CHANNEL_LT = 3; 					//联通
		public final int CHANNEL_YDJD = 4; 					//移动基地
		public final int CHANNEL_360WF = 5;				// 360网游
		public final int CHANNEL_SGWF = 6;
		public final int CHANNEL_WDJ = 7;					// 豌豆荚
		public final int CHANNEL_ANZHI = 8;				// 安智
		public final int CHANNEL_BDDK = 9;					// 百度多酷
		public final int CHANNEL_PPSYDJD = 10;				// PP手游基地
		public final int CHANNEL_VIVO = 11;				// Vivo
		public final int CHANNEL_TENGXUN = 12;				// 腾讯
		public final int CHANNEL_TEST = 13;				// test
		public final int CHANNEL_NOTITTLE_MM = 14;			//无标题MM
		public final int CHANNEL_YDXIAOMI = 15;			//移动小米
		public final int CHANNEL_WFXIAOMI = 16;			//网游小米
		public final int CHANNEL_KUWO = 17;
		public final int CHANNEL_MMWF = 18;
		public final int CHANNEL_SANXING = 19;				//三星
		public final int CHANNEL_JINLI = 23;			    //金立

		public final int CHANNEL_360_QH = 100;  //360SDK
		public final int CHANNEL_LIANXIANG=101;
		private final int RANKLISTCOUNT = 14;

		public boolean isThreesend = false;
		public boolean is321 = false;
		public boolean isPauseSDKAd = false;
		public int payIndex;
		public boolean isjinli = false;
		public boolean isWaLi=false;
		public boolean isJinLi=false;
		
		public int isSDKPay=1;
		public boolean isWeixin = false;
		public boolean isNOpay = false;
		public boolean isXiaomi=false;
		public boolean isJinliZhuanqu=false;
		public boolean ischaozhi2=false;
		public boolean addParty=false; //新增qq分享
		public boolean my_360=false;
		public boolean my_Baidu=false;
		public boolean isChangepay=false;
		public boolean jinli_WEIXIN=false;
		
		//金立特殊处理标记
		public boolean notpayIndex=false;

		/*
		 * 升级相关
		 */
		public boolean isActivity = false;		// 开启活动渠道
		public boolean isShopOnly = false; 		// 只开启过招
		public boolean isShopOnly_other = false; //只开启过招
		/*
		 * 基本参数
		 */
		private boolean isDebug = true;												// 日志过滤
		public final byte VERSION = 0x01;											// 版本号
		private int bossRank = 1;													//boss排名
		private int killNum;
		private float spareValueA;
		private float spareValueB;
		private float spareValueC;
		private int crystalRate = 0; 												// 各种经验加成率
		/**
		 * Defaults to 1.
		 */
		private byte saveVersion = 1; 			// 存盘版本，以确定是否重置问题
		private String userName = ""; // 玩家姓名
		/**
		 * Defaults to 30, with an empty name before one is set.
		 */
		private int userId = 30; // 玩家ID
		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		public boolean isJINLI = false;

		public final int RANK_COUNT = 24;										// 七天斩功能数量
		private String name;
		private int level;  //关卡
		private int startLevel;  //关卡起始
		private int totalCrystal;//龙刻总数
		private int crystal; //龙刻当前值
		private int crystal100;	//获得龙刻价值总数
		protected int curShooter[]; //当前拥有thd
		protected boolean transform;  //当前变形
		protected float changeCrystalTime;//临时转换
		protected float rebornTime;
		protected float burstTime;
		private int curPlane; //当前飞机
		private boolean isGot360Gift;
		private int score = 0; // 玩家积分
		/**
		 * Starts at 2 lives, with shield, bomb and power at 0 and bombPower at 3.
		 */
		private int life = 2; // 生命
											// 数量
		private int shield = 0; // 护盾数量
		private int bomb = 0; // 炸弹数量
		private int power = 0; // 威力
		private int wingLevel = 0;												// 翅膀等级
		private int wingPower = 0; 												// 翅膀威力
		private int bombPower = 3;
		/**
		 * Fixed sizes: 5 bomb kinds, 50 boss difficulties and 20 tutorial flags; indexes outside
		 * these throw.
		 */
		private byte[] bombUse = new byte[5]; 		// 各种炸弹使用记录
		public byte[] bossDiff = new byte[50]; 		// 每个BOSS挑战难度
		private boolean[] isTeached = new boolean[20]; 				// 新手教程已教程索引
		/** 判 问题,关闭logo ,是否开启选项 */
		public boolean force_charging = false;
		public boolean dianxin_logo = false;
		public boolean sg_logo = true;
		public boolean dianxin_about = false;
		public boolean mgc_about = false;
		public boolean baidu_about = false;
		public boolean more_game = false;
		public boolean second_charging = true;
		public boolean duoku_exit = false;
		public boolean sound_ctrl = false;
		public boolean lt_wucaozuo = false;
		public boolean wdj_ads = false;
		public boolean wdj_leaderboard = false;
		public boolean xinshou_gift = true;
		public boolean mm_jifei = false;
		public boolean shuangdan_gift = false;
		public boolean sdk_360 = false;
		public boolean is_Xiaomi = false;
		public boolean open_td = false;
		public boolean isLenovo = false;
		public boolean gonggao2 = false;
		public boolean custom_cast = false;
		public int advance = 1;
		public boolean sgdm_about = false;
		// 判断应用宝的更多游戏
		public boolean isJudgeAB = false;

		/**
		 * Both start at 0.
		 */
		protected float moveX=0;
		protected float moveY=0;

	}
}
