/*
 * Wraps libGDX Music and Sound playback in static methods that share one current music track,
 * name-keyed caches of loaded music and sounds, a map from looping-sound ids to names, and a queue
 * of names waiting to play. Short effects requested through playSound are queued and then played
 * once per name by an update service that is registered with GStage when the class loads; the
 * other play methods start sound at once. Music and sound each have their own silence flag and a
 * volume clamped to 0..1. Silencing sound stops every cached sound but keeps the loop records, so
 * playLoopSound() can restart them later. clear stops playback, unloads every cached asset through
 * GAssetsManager and empties the maps.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.scene.MyRank;

public class GSound {
	
	private static boolean silence_music;
	private static boolean silence_sound;
	/**
	 * Both volumes start at full level, and their setters keep them within 0..1.
	 */
	private static float volume_music = 1,volume_sound = 1;
	private static Music music;
	private static ObjectMap<String, Music> musicPool = new ObjectMap<String, Music>();
	private static ObjectMap<String, Sound> soundPool = new ObjectMap<String, Sound>();
	/**
	 * Maps the instance id returned by Sound.loop to the sound name that started it.
	 */
	private static LongMap<String> loopSound = new LongMap<String>();
	/**
	 * Holds names waiting for the next update, with each name stored at most once.
	 */
	private static Array<String> curSound = new Array<String>();
	
	static{
		// Runs on each stage update: it plays every queued name with playSimpleSound and then
		// empties the queue, so an effect requested several times between two updates sounds only
		// once.
		GStage.registerUpdateService("soundPlay", new GStage.GUpdateService() {
			@Override
			public boolean update(float delta) {
				for(int i=0;i<curSound.size;i++){
					playSimpleSound(curSound.get(i));
				}
				curSound.clear();
				return false;
			}
		});
	}
	
	
	/**
	 * Stops the current track before switching. It loads name through GAssetsManager only the
	 * first time and reuses the cached Music after that. It does not start playback.
	 */
	public static void initMusic(String name){
		stopMusic();
		if(!musicPool.containsKey(name)){
			music = GAssetsManager.getMusic(name);
			musicPool.put(name, music);
		}
		music = musicPool.get(name);
	}
	
	/**
	 * Does nothing while music is silenced or already playing. Otherwise it applies the stored
	 * volume and looping before play, so a track loaded by initMusic picks up any earlier
	 * setMusicVolume.
	 */
	public static void playMusic(){
		if(music != null&&!silence_music){
			if(!music.isPlaying()){
				music.setVolume(volume_music);
				music.setLooping(true);
				music.play();
			}
		}
	}
	
	public static void pauseMusic(){
		if(music != null){
			music.pause();
		}
	}
	
	public static boolean isMusicPlaying(){
		return music != null && music.isPlaying();
	}
	
	public static void stopMusic(){
		if(music != null){
			music.stop();
		}
	}
	
	/**
	 * Clamps the value to 0..1, so 1.5 becomes 1 and -0.2 becomes 0. It returns the clamped value
	 * so callers can see what was applied.
	 */
	public static float setMusicVolume(float volume){
		volume_music = Math.max(0, volume);
		volume_music = Math.min(volume_music, 1);
		if(music != null){
			music.setVolume(volume_music);
		}
		return volume_music;
	}
	
	/**
	 * Unlike the static setter, this is an instance method and needs a GSound object, though it
	 * reads the same shared value.
	 */
	public float getMusicVolume(){
		return volume_music;
	}
	
	/**
	 * Turning silence off calls playMusic, which now sees the flag cleared. Music.stop rewinds, so
	 * the track starts again from the beginning.
	 */
	public static void setMusicSilence(boolean isSilence){
		silence_music = isSilence;
		if(music != null){
			if(silence_music){
				music.stop();
			}else{
				playMusic();
			}
		}
	}
	
	/**
	 * After this call, soundPool maps name to the Sound from the latest GAssetsManager.getSound
	 * call, replacing any earlier entry.
	 */
	public static void initSound(String name){
		if(!soundPool.containsKey(name)){
			Sound sound = GAssetsManager.getSound(name);
			soundPool.put(name, sound);
		}
		soundPool.put(name, GAssetsManager.getSound(name));
	}
	
	/**
	 * Only drops the cache entry and does not unload the asset; a later getSound loads it again.
	 */
	public static void clearSound(String name){
		if(soundPool.containsKey(name)){
			soundPool.remove(name);
		}
	}
	
	/**
	 * Loads the sound on first use, so callers never need to call initSound beforehand.
	 */
	public static Sound getSound(String name){
		if(!soundPool.containsKey(name)){
			initSound(name);
		}
		return soundPool.get(name);
	}
	
	/**
	 * Queues the name only while the game data sound setting is on and MyRank.soundFirstTime is
	 * not positive. Duplicate requests are ignored until the update service drains the queue.
	 */
	public static void playSound(String name){
		if(MyData.gameData.isSound()&&!(MyRank.soundFirstTime > 0)){
			if(!curSound.contains(name, true)){
				curSound.add(name);
			}
			
		}
	}
	
	/**
	 * Returns -1 when sound is silenced; otherwise returns the instance id from Sound.play at the
	 * current sound volume.
	 */
	public static long playSimpleSound(String name){
		return silence_sound ? -1 : getSound(name).play(volume_sound);
	}
	
	/**
	 * Records each started loop as id to name, so setSoundVolume can retune it and playLoopSound()
	 * can restart it. When sound is silenced, nothing is recorded and -1 is returned.
	 */
	public static long playLoopSound(String name){
		long id;
		if(silence_sound){
			id = -1;
		}else{
			Sound sound = getSound(name);
			id = sound.loop(volume_sound);
			loopSound.put(id, name);
		}
   		return id;
	}
	
	/**
	 * Stops every cached sound but leaves loopSound intact, so its names can be restarted later.
	 */
	public static void stopSound(){
		ObjectMap.Values<Sound> values = soundPool.values();
		for(Sound sound : values){
			sound.stop();
		}
	}
	/**
	 * Starts a new loop for each recorded name; each old id is replaced in loopSound by the new one.
	 */
	public static void playLoopSound(){
		if(silence_sound){
			return;
		}
		// The keys are copied first because playLoopSound(name) puts the new id into loopSound
		// while this loop runs.
		LongArray ids = loopSound.keys().toArray();
		for(int i=0;i<ids.size;i++){
			String name = loopSound.remove(ids.get(i));
			playLoopSound(name);
		}
	}
	
	/**
	 * Resumes all instances of every cached sound, including those paused by pauseSound or pause.
	 */
	public static void resumeSound(){
		ObjectMap.Values<Sound> values = soundPool.values();
		for(Sound sound : values){
			sound.resume();
		}
	}
	/**
	 * Loads name if it is not cached yet, then resumes every paused instance of it.
	 */
	public static void resumeSound(String name){
		Sound sound = getSound(name);
		sound.resume();
	}
	
	public static void pauseSound(){
		ObjectMap.Values<Sound> values = soundPool.values();
		for(Sound sound : values){
			sound.pause();
		}
	}
	/**
	 * Loads name if it is not cached yet, then pauses every playing instance of it.
	 */
	public static void pauseSound(String name){
		Sound sound = getSound(name);
		sound.pause();
	}
	
	/**
	 * Stops all instances of name but keeps any loopSound records for them.
	 */
	public static void stopSound(String name){
		Sound sound = getSound(name);
		sound.stop();
	}
	
	/**
	 * Stops this one instance and drops its loop record, so playLoopSound() will not restart it.
	 */
	public static void stopSound(String name,long id){
		Sound sound = getSound(name);
		sound.stop(id);
		loopSound.remove(id);
	}
	
	/**
	 * Clamps the value to 0..1 like setMusicVolume and retunes recorded loops at once. One-shot
	 * sounds already playing keep their volume, and later plays use the new value.
	 */
	public static float setSoundVolume(float volume){
		volume_sound = Math.max(0, volume);
		volume_sound = Math.min(volume_sound, 1);
		setLoopSoundVolume(volume_sound);
		return volume_sound;
	}
	
	public float getSoundVolume(){
		return volume_sound;
	}
	
	/**
	 * Turning silence on stops every cached sound. Turning it off restarts nothing, so recorded
	 * loops stay quiet until playLoopSound() is called.
	 */
	public static void setSoundSilence(boolean isSilence){
		silence_sound = isSilence;
		if(silence_sound){
			stopSound();
		}
	}
	
	/**
	 * Pauses rather than stops, so resume continues from the same point.
	 */
	public static void pause(){
		if(music != null){
			music.pause();
		}
		pauseSound();
	}
	/**
	 * For each recorded name, it fetches the Sound through GAssetsManager.getRes and looks up an
	 * id stored for that name, getting -1 when none matches. It then sets that instance's volume.
	 */
	private static void setLoopSoundVolume(float volume){
		LongMap.Values<String> values = loopSound.values();
		for(String name : values){
			Sound sound = (Sound)GAssetsManager.getRes(name);
			long key = loopSound.findKey(name, true, -1);
			sound.setVolume(key, volume);
		}
	}
	/**
	 * playMusic still honours the music silence flag, but sounds are resumed whatever
	 * silence_sound holds.
	 */
	public static void resume(){
		playMusic();
		resumeSound();
	}
	/**
	 * Stops all playback before unloading anything, then empties the music, sound and loop maps.
	 */
	public  static void clear(){
		stopMusic();
		stopSound();
		ObjectMap.Values<Music> musics = musicPool.values();
		for(Music music : musics){
			GAssetsManager.unload(music);
		}

		ObjectMap.Values<Sound> sounds = soundPool.values();
		for(Sound sound : sounds){
			GAssetsManager.unload(sound);
		}
		
		musicPool.clear();
		soundPool.clear();
		loopSound.clear();
	}
	
	/**
	 * A non-static inner class holding fixed byte and int codes, asset name arrays and
	 * per-instance state fields; creating one needs an enclosing GSound instance. Several codes
	 * share a value (for example PP_CZLB and PP_NEWCOMEGIFTS are both 7), so a code cannot be
	 * mapped back to a single name.
	 */
	private class abc{
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_CZLB = 7;
		public static final byte PP_EXTREMEGIFTS = 21;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_HHLB = 8;
		public static final byte PP_JIDE = 0;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_NEWCOMEGIFTS = 7;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_VIP = 10;
		public static final byte PP_XYDLB = 9;
		
		private final String[] ANIMATION = new String[]{
				"jinbi06","huoli02","huoli03","zhuanhuan05"
				,"jiaxie04","baoxian01","jinbi06"
				,"jinbi07","jinbi08"
				};
		/**
		 * Has ten entries, some of them null, so code that indexes into it must handle a null
		 * name.
		 */
		private final String[] PARTICLE = new String[]{
				null,"item_huoli","item_max","item_hudun",
				"item_shengming","item_baoxian",null,null,null,null
		};
		
		public final String[] animation = new String[]{"mebius","zero","belial",
				"girl", "baoshi06",
				"baoxian01",
				
				
				
				"bullet01",
				"bullet02",
				"bullet03",
				"bullet04",
				"bullet05",
				"bullet06",
				"bullet07",
				"bullet08",
				"bullet09",
				"bullet10",
				"bullet11",
				"bullet12",
				"bullet13",
				"bullet14",
				"bullet15",
				"bullet16",
				"bullet17",
				
				"bullet19",
				"bullet20",
				"bullet21",
				"bullet22",
				"bullet23",
				"bullet24",
				"bullet25",
				"bullet26",
				
				"bullet27",
				"bullet28",
				"bullet29",
				"bullet30",
				"bullet31",
				"bullet32",
				"bullet33",
				"bullet34",
				"bullet35",
				"bullet36",
				"bullet37",
				"bullet38",
				"bullet39",
				"bullet40",
				
				"bullet41",
				"bullet42",
				"bullet43",
				"bullet44",
				"bullet45",
				"bullet46",
				"bullet47",
				"bullet48",
				"bullet49",
				"dijiall",
				"huoli02","huoli03",
				"jiaxie04"
						,"jinbi06"
						,"jinbi07"
						,"jinbi08","wing1","wing2","wing3","zhuanhuan05"
						,"ginga",
						"liaoji","jingzi","bullet50","bullet51","bullet52"
						,"kefu"
		};
		
		/**
		 * Holds 24 names in index order, so valid indexes are 0 to 23.
		 */
		public final  String[] bossAnimation = new String[]{
				"boss1","boss2","boss3","boss4",
				"boss5","boss6","boss7","boss8",
				"boss9","boss10","boss11","boss12",
				"boss13","boss14","boss15","boss16",
				"boss17","boss18",
				"boss19","boss20","boss21","boss22","boss23"
				,"boss24"
		};
		
		private float offsetX,offsetY,scratchZ;
		protected float moveX,moveY;
		protected float changeCrystalTime,rebornTime,burstTime;
		protected boolean transform,beginTransform;
		private int crystal100,crystal,totalCrystal,level,killNum,startLevel;
		protected int[] curShooter;
		private int curPlane;
		private String name;
		private boolean isGot360Gift;
		
		public int payIndex;
		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;
		public final byte PP_ENJOYGIFTS=20;
		public final byte PP_MAXENERGY=18;
		public final byte PP_RECYCALENERGY=19;
		public final byte PP_MONEYGIFT = 17;
		
		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;
		
		public boolean isPauseGift = false ;//是否是游戏暂停中的礼包
		public boolean isFailGift = false; //是否是关卡结束的礼包
		public boolean islongo2015 = false;
		public boolean isZMKX2014 = false;
		public boolean isJDMB = false;
		public boolean isThreesend = false;
		public boolean is321 = false;
		public boolean isPauseSDKAd = false;
		public boolean isjinli = false;
		public boolean isXiaomi = false;
		public boolean isJinliZhuanqu = false;
		public boolean ischaozhi2 = false;
		public boolean isChangepay = false;
		public int isSDKPay = 1;          //是不是SDK计费
		public boolean isWeixin = false;    //是否是微信
		public boolean isNOpay = false;    //不需要支持计费
		private boolean isDebug = true;
		public boolean is_XMPS = false;
		
		public boolean islogoXM = false;
		
		public boolean isJINLI = false;
		
		
		public  byte PP_OPENRANK = 0;
		public  byte PP_SHIERD = 3;//护盾
		public  byte PP_BOMB = 2;//炸弹
		public  byte PP_REBORN = 4;//复活
		public  byte PP_MAGICPLANE = 1;
		public  final byte PP_MONEY = 5;//充值
		
		public  final byte PP_BUYMAX = 6;
		public  final byte PP_SUPPY_SUPERGIFTS = 12;
		public  final byte PP_PAUSE_SUPERGIFTS = 13;
		public  final byte PP_MONEY_SUPERGIFTS = 14;
		public  final byte PP_GIFTS = 15;
		public  final byte PP_XINSHOU = 16;
		public  final byte PP_360 = 17;
		
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;//双旦礼包
		
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
		
		public boolean isLogoGift = false;
		public final byte PP_TYGIFTS = 0;
		public final byte PP_TYGIFTSGG = 28;
		public final byte PP_TYGIFTSRank = 29;
		public final byte PP_DIAMOND1 = 1;//钻石
		public final byte PP_DIAMOND2 = 2;
		public final byte PP_DIAMOND3 = 3;//钻石
		public final byte PP_DIAMOND4 = 4;
		public final byte PP_DIAMOND5 = 5;//钻石
		public final byte PP_DIAMOND6 = 6;
		public final byte PP_GIFTSone = 7;
		public final byte PP_GIFTStwo = 8;
		public final byte PP_GIFTSoneRANK = 9;
		public final byte PP_GIFTStwoRank = 10;
		public final byte PP_GIFTSoneGG = 11;
		public final byte PP_GIFTStwoGG = 12;
		
		public final byte PP_ROLEMAXmbys=13;
		public final byte PP_ROLEMAXsl=14;
		public final byte PP_ROLEMAXbly=15;
		public final byte PP_ZUOJIMAXytds=16;
		public final byte PP_ZUOJIMAXgttq=17;
		public final byte PP_ZUOJIMAXlosw=18;
		public final byte PP_ROLEMAXRANK=19;
		
		public final byte PP_TeHuiLibao=20;
		public final byte PP_TeHuiLibaoRANK=21;
		public final byte PP_TeHuiLibaoGG=22;//广告
		
		public final byte PP_DiamondCompensation1=23;
		public final byte PP_DiamondCompensation2=24;
		public final byte PP_DiamondCompensation3=25;
		public final byte PP_DiamondCompensation4=26;
		public final byte pp_TYLBCompensation=27;
		
		public final byte PP_WeiXinLiBao=30;//微信

		
		public final byte PP_GGHuoDongLiBao=31;
		public final byte PP_GGVIP=32;
		public final byte PP_GGRoles=33;
		public final byte PP_GGMounts=34;


		
		
		public final byte PP_MXLB = 35 ;
		public final byte PP_JINLIHAOHUA = 36;
		
		public final byte PP_JINLICHAOZHI = 37;
		public final byte PP_JINLIZUANSHI255 = 38;
		public final byte PP_JINLIZUANSHI65 = 39;
		
		
		public final  int CHANNEL_360 = 0;
		public final  int CHANNEL_MM  = 1;
		public final  int CHANNEL_DX  = 2;
		public final  int CHANNEL_LT  = 3;
		public final  int CHANNEL_YDJD = 4;
		
		public final  int CHANNEL_360WF = 5;
		public final  int CHANNEL_SGWF = 6;
		public final  int CHANNEL_WDJ = 7;
		public final  int CHANNEL_ANZHI = 8;
		public final  int CHANNEL_BDDK = 9;
		public final  int CHANNEL_PPSYDJD = 10;
		public final  int CHANNEL_VIVO = 11;
		public final  int CHANNEL_TENGXUN = 12;
		public final  int CHANNEL_TEST = 13;   
		public final  int CHANNEL_NOTITTLE_MM = 14;
		public final  int CHANNEL_YDXIAOMI = 15;
		public final  int CHANNEL_WFXIAOMI = 16;
		public final  int CHANNEL_KUWO = 17; 
		public final  int CHANNEL_MMWF = 18; 
		public final  int CHANNEL_SANXING = 19;
		public final  int CHANNEL_JINLI = 23;
		
		public final  int CHANNEL_360_QH= 100;
		public final  int CHANNEL_LIANXIANG = 101;

		private final int RANKLISTCOUNT = 14;
		private int bossRank = 1;
		
		private int score = 0, life= 2, shield = 0, bomb = 0, power = 0;
		private int wingLevel = 0, wingPower = 0, bombPower = 3, crystalRate = 0;
		
		private byte saveVersion = 1;
		public final byte VERSION = 1;
		
		private String userName = "";
		private int userId = 30;
		public final int RANK_COUNT = 24;
		
		
		/**
		 * The fixed lengths of these arrays (5, 50 and 20) bound their valid indexes.
		 */
		private byte[] bombUse = new byte[5];
		public byte[] bossDiff = new byte[50];
		private boolean[] isTeached = new boolean[20];
		
		public boolean force_charging = false,dianxin_logo = false,sg_logo = true,dianxin_about = false,mgc_about = false,baidu_about = false;
		public boolean more_game = false, second_charging = true, duoku_exit = false,sound_ctrl = false, lt_wucaozuo = false, wdj_ads = false, wdj_leaderboard = false, xinshou_gift = true,mm_jifei = false,shuangdan_gift = false, sdk_360 = false,is_Xiaomi = false,open_td = false,isLenovo = false,gonggao2 = false;
		public boolean custom_cast = false;
		
		public int advance = 1;
		
		public boolean sgdm_about =false,isJudgeAB=false,isWaLi=false,isJinLi = false,addParty = false,my_360 = false,my_Baidu = false,jinli_WEIXIN = false,notpayIndex = false;
		public boolean isActivity = false;
		public boolean isShopOnly = false;
		
		public boolean isShopOnly_other = false;
		
	}
}
