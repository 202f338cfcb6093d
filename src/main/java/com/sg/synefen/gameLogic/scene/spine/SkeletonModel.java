/*
 * Wraps a Spine skeleton in a scene2d actor so it can sit on a stage, follow the actor's position,
 * scale, rotation and color, and play animations chosen by game state. At construction, every
 * animation in the skeleton data whose name SkeletonTools maps to a State is stored in a lookup
 * map, and setAnimation later uses that map to put the matching clip on track 0. Each act call,
 * unless paused, copies the actor transform onto the skeleton, advances and applies the animation
 * state, recomputes world transforms, and then checks whether track 0 has completed so a
 * registered listener can be told once. draw hands the posed skeleton to SkeletonTools, and free
 * drops the references and detaches the actor, after which the playback methods cannot be used.
 */
package com.sg.synefen.gameLogic.scene.spine;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.EventData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.Skin;

/**
 * Subclasses supply skeletonEvent; all playback state lives in the fields below, and this class
 * only ever reads or sets track 0 of the animation state.
 */
public abstract class SkeletonModel extends Actor {

  /**
   * Last state passed to setState or setAnimation; it may be a state with no clip in stateMap, so
   * it does not always match what is playing.
   */
  private State state;
  /**
   * Filled once in the constructor; a state with no matching clip has no key, so get returns null
   * for it.
   */
  private ObjectMap<State, Animation> stateMap = new ObjectMap<State, Animation>();

  private SkeletonData skeletonData;
  private Skeleton skeleton;
  private AnimationState animationState;

  public abstract void skeletonEvent();

  /**
   * The map must be built before any setAnimation call, and the Y flip set here is not touched
   * again by update.
   */
  public SkeletonModel(SkeletonData sd, AnimationStateData asd) {
    skeletonData = sd;
    skeleton = new Skeleton(sd);
    // asd supplies the mixing setup that the animation state uses when setAnimation switches
    // clips.
    animationState = new AnimationState(asd);
    //创建变更动画状态
    createStateMap(sd);
    animationState.apply(skeleton);
    skeleton.setFlipY(true);
  }
    /**
     * Callback run from updateFinish when the clip on track 0 reports completion; isFinished stops
     * repeats until the next setAnimation resets it, so it fires at most once per clip.
     */
    public  interface CompleteListner
    {
        public void complete();
    }
    private CompleteListner cListner;
    public CompleteListner getcListner() {
        return cListner;
    }

    public void setcListner(CompleteListner cListner) {
        this.cListner = cListner;
    }
    /**
     * Read only when setAnimation starts a non-looping clip: false keeps the clip from reaching
     * its end, true leaves its normal end time.
     */
    private boolean canFinished;

    public boolean isCanFinished() {
        return canFinished;
    }

    public void setCanFinished(boolean canFinished) {
        this.canFinished = canFinished;
    }

    /**
     * time and finishTime copy the playhead and end time of track 0 on each update; isFinished is
     * the one-shot guard for the completion callback.
     */
    private float time;
    private float finishTime;
    private boolean isFinished;

    /**
     * Names that findState cannot map are skipped; if two clips map to the same State,
     * ObjectMap.put keeps the one that comes later in the data's animation order.
     */
    private void createStateMap(SkeletonData sd){
    Array<Animation> aList = sd.getAnimations();
    for (int i = 0; i < aList.size; i++) {
      String aName = aList.get(i).toString();
      State state = SkeletonTools.findState(aName);
      if (state != null){
      	Animation a = sd.findAnimation(aName);
      	stateMap.put(state, a);
      }
    }
  }

  /**
   * Only records the value; it never changes what the skeleton plays, which is the job of
   * setAnimation.
   */
  public void setState(State state){
    if (this.state != state){
      this.state = state;
    }
  }
  private boolean pause;
  /**
   * The order matters: apply must see the state advanced by ad, and updateWorldTransform must
   * follow apply so bone world positions match this frame's pose before updateFinish and draw read
   * them.
   */
  private void update(float ad){
    skeleton.setX(getX());
    skeleton.setY(getY());
    // Actor scale and rotation go onto the root bone, so every bone below it inherits them.
    skeleton.getRootBone().setScale(getScaleX(), getScaleY());
    skeleton.getRootBone().setRotation(getRotation());

    skeleton.getColor().set(getColor());

    //更新动画状态
    animationState.update(ad);
    
    animationState.apply(skeleton);
    
    skeleton.updateWorldTransform();
    updateFinish();
  }
  /**
   * Only track 0 is checked. isFinished is set only when a listener exists, so a listener added
   * after a clip completed is still called on the next update while the track stays complete.
   */
  private void updateFinish(){
      if(animationState.getCurrent(0)!=null){
          time = animationState.getCurrent(0).getTime();
          finishTime = animationState.getCurrent(0).getEndTime();
          if(animationState.getCurrent(0)!=null && animationState.getCurrent(0).isComplete() && !isFinished){
              if(cListner!=null) {
                  cListner.complete();
                  isFinished = true;
              }
          }
      }
  }

  /**
   * Returns true when it switched clips or there is nothing to play, and false when the requested
   * clip already runs on track 0; in that case playback and the loop flag are left unchanged. If
   * the state has no clip but something is playing, the old clip keeps running and the result is
   * still true.
   */
  public boolean setAnimation(State state, boolean loop){
    // Resetting here lets the completion listener fire again for the clip started below.
    isFinished = false;
    setState(state);
    Animation animation = stateMap.get(state);
    AnimationState.TrackEntry t = animationState.getCurrent(0);
    if(t==null){
        if(animation==null)
            return true;
        // On an empty track the clip is set here, and then, because current is null, set again
        // below with its time reset, so the second call gives the final track entry.
        animationState.setAnimation(0, animation, loop);
    }
    Animation current = t==null?null:t.getAnimation();

    if(current != animation){
    	if(animation!=null) {
            AnimationState.TrackEntry track = animationState.setAnimation(0, animation, loop);
            //设置动作每次都是第一帧开始
            track.setTime(0);
            // For a non-looping clip with canFinished false, the end time becomes
            // Integer.MAX_VALUE seconds, far past any clip length, so the end is not reached in
            // normal play and the completion callback stays quiet; with canFinished true the clip
            // keeps its own end time.
            if(!loop) {
                if (!canFinished)
                    track.setEndTime(Integer.MAX_VALUE);
                else
                    track.setEndTime(track.getEndTime());
            }
        }
        return true;
    }
    return false;
  }
  /**
   * Delegates to the skeleton, which returns null for an unknown bone name.
   */
  public Bone findBone(String bName){
    return skeleton.findBone(bName);
  }

  /**
   * The name must be a skin in the skeleton data; Spine's setSkin(String) throws for a name it
   * cannot find.
   */
  public void setSkin(String name){
    skeleton.setSkin(name);
  }

  public Skin getSkin(){
    return skeleton.getSkin();
  }

  /**
   * Scales the delta that update passes to the animation state, so 0.5 plays clips at half speed;
   * actor actions are not affected.
   */
  public void setTimeScale(float ts){
    animationState.setTimeScale(ts);
  }

  public float getTimeScale(){
    return animationState.getTimeScale();
  }

  /**
   * Returns the live skeleton; position, root scale, root rotation and color set through it are
   * overwritten on the next update.
   */
  public Skeleton getSkeleton(){
    return skeleton;
  }

  public AnimationState getAnimationState(){
    return animationState;
  }

  public State getState(){
    return state;
  }

  public EventData findEvent(String eName){
    return skeletonData.findEvent(eName);
  }
  /**
   * While true, act skips both the skeleton update and super.act, so the pose freezes and actions
   * attached to the actor also stop.
   */
  public void setPause(boolean b){
      pause = b;
  }
  public boolean getPause(){
      return pause;
  }

  @Override
  public void act(float delta) {
      if(!pause) {
          update(delta);
          super.act(delta);
      }
  }

  /**
   * Draws the pose computed by the last update; opacity comes from the actor color copied there.
   */
  @Override
  public void draw(Batch batch, float alpha) {
      SkeletonTools.drawSkeleton(batch, skeleton);
  }

  /**
   * Afterwards the skeleton, animation state and map are null, so act, draw, setAnimation and the
   * methods that delegate to them must not be called again. remove detaches the actor from its
   * parent, and clear drops its actions and listeners.
   */
  public void free(){
    skeleton = null;
    animationState = null;
    skeletonData = null;
    stateMap.clear();
    stateMap = null;
    cListner = null;
    remove();
    clear();
  }
    /**
     * Holds game-wide counters, start values, purchase and channel codes, asset name tables and
     * feature flags as instance fields; as a non-static inner class, each instance is tied to an
     * enclosing SkeletonModel.
     */
    private class abc
    {
        protected float moveX;
        protected float moveY;
        private boolean isGot360Gift;
        private String name;
        private int level;
        private int score;
        /**
         * life starts at 2, and bossRank at 1 and bombPower at 3 below; the other counters start
         * at zero.
         */
        private int life = 2;

        private float baseScale;
        protected float burstTime;
        protected boolean beginTransform;
        protected float rebornTime;
        protected boolean transform;
        protected float changeCrystalTime;
        private float baseAlpha;
        private float baseRotation;
        private int curPlane;
        protected int[] curShooter;
        private int startLevel;
        private int killNum;
        private int crystal;
        private int crystal100;
        private int totalCrystal;
        private int bossRank = 1;

        private final int RANKLISTCOUNT = 14;

        private int shield;

        private int bomb;

        private int power;

        /**
         * Fixed-size tables of 20 flags and 5 byte counters; an index outside those sizes throws
         * ArrayIndexOutOfBoundsException.
         */
        private boolean[] isTeached = new boolean[20];
        private byte[] bombUse = new byte[5];

        private int wingLevel;
        private int wingPower;
        private int bombPower = 3;

        private int crystalRate;



        private byte saveVersion = 1;
        public final byte VERSION = 1;
        private String userName = "";
        private int userId =30;
        public final int RANK_COUNT=24;
        public boolean IS_14yuan = false;
        public boolean IS_REBORNGIFT = false;

        /**
         * Read by index, so order is meaningful; the same name sits at index 0 and index 6.
         */
        private final String []ANIMATION = {
                "jinbi06",
                "huoli02",
                "huoli03",
                "zhuanhuan05",
                "jiaxie04",
                "baoxian01",
                "jinbi06",
                "jinbi07",
                "jinbi08",
        };

        /**
         * A null entry means that index has no name, so readers must check for null before use.
         */
        private final String []PARTICLE = {

                null,
                "item_huoli",
                "item_max",
                "item_hudun",
                "item_shengming",
                "item_baoxian",
                null,
                null,
                null,
                null,

        };

        /**
         * Static members are allowed in this inner class only because each is a compile-time
         * constant. Many codes share a value, for example 20 is used by several names, so a code
         * identifies an item only within the group that reads it.
         */
        public static final byte PP_JIDE = 0;
        public byte PP_OPENRANK = 0;
        public byte PP_MAGICPLANE = 1;
        public byte PP_BOMB = 2;
        public byte PP_SHIERD = 3;
        public byte PP_REBORN = 4;
        public final byte PP_MONEY = 5;
        public final byte PP_BUYMAX = 6;
        public final byte PP_SUPPY_SUPERGIFTS = 12;
        public final byte PP_PAUSE_SUPERGIFTS = 13;
        public final byte PP_MONEY_SUPERGIFTS = 14;
        public static final byte PP_NEWCOMEGIFTS = 7;
        public static final byte PP_SUPPY_GOLDGIFTS = 6;
        public static final byte PP_CHANLLENGE_GIFTS = 14;
        public static final byte PP_GOODS_GIFTS = 15;
        public static final byte PP_ROLES_GIFTS = 16;
        public static final byte PP_MONEY_GIFTS = 18;
        public static final byte PP_GETALL_CARDS = 19;
        public static final byte PP_LUCKY_FOOTBALL = 20;
        public static final byte PP_EXTREMEGIFTS = 21;
        public final byte PP_GIFTS = 15;
        public static final byte PP_CZLB = 7;  //充值礼包
        public static final byte PP_HHLB = 8;
        public static final byte PP_XYDLB = 9; //新用户
        public static final byte PP_VIP = 10;
        public final byte PP_XINSHOU = 16;
        public final byte PP_360 =17;
        public final int PP_JZ =18;
        public final byte PP_XXXX = 20;
        public final byte PP_SHUANGDAN = 19;
        public final byte   PP_SUPPY_SUPERGIFTS_JINLI=21;
        public final byte   PP_GIFTS_JINLi=22;
        public final byte chaozhi_jinli=20;
        public final byte baoshi_jinli=21;
        public final byte tuhaojin_jinli=22;
        public final byte PP_ENJOYGIFTS  = 20;
        public final byte PP_MAXENERGY  = 18;
        public final byte PP_RECYCALENERGY = 19;
        public final byte PP_MONEYGIFT = 17;
        public boolean isLogoGift = false;
        public boolean isPauseGift = false;
        public boolean isFailGift = false;
        public boolean islongo2015=false;
        public boolean isZMKX2014=false;
        public boolean isJDMB=false;
        public boolean isThreesend=false;
        public boolean is321=false;
        public boolean isPauseSDKAd=false;
        public boolean isjinli=false;
        public boolean isXiaomi=false;
        public boolean isJinliZhuanqu=false;
        public boolean ischaozhi2=false;
        public boolean isChangepay=false;
        public int isSDKPay=1;
        public boolean isWeixin=false;
        public boolean isNOpay=false;
        private boolean isDebug = true;
        public boolean is_XMPS=false;
        public boolean islogoXM=false;
        public boolean isJINLI=false;
        public final byte PP_TYGIFTS = 0;
        public final byte PP_TYGIFTSGG = 28;
        public final byte PP_TYGIFTSRank = 29;
        public final byte PP_DIAMOND1 = 1;
        public final byte PP_DIAMOND2 = 2;
        public final byte PP_DIAMOND3 = 3;
        public final byte PP_DIAMOND4 = 4;
        public final byte PP_DIAMOND5 = 5;
        public final byte PP_DIAMOND6 = 6;
        public final byte PP_GIFTSone = 7;
        public final byte PP_GIFTStwo = 8;
        public final byte PP_GIFTSoneRANK = 9;
        public final byte PP_GIFTStwoRank = 10;
        public final byte PP_GIFTSoneGG = 11;
        public final byte PP_GIFTStwoGG = 12;
        public final byte PP_ROLEMAXmbys = 13;
        public final byte PP_ROLEMAXsl = 14;
        public final byte PP_ROLEMAXbly = 15;
        public final byte PP_ZUOJIMAXytds = 16;
        public final byte PP_ZUOJIMAXgttq = 17;
        public final byte PP_ZUOJIMAXlosw = 18;
        public final byte PP_ROLEMAXRANK = 19;
        public final byte PP_TeHuiLibao = 20;
        public final byte PP_TeHuiLibaoRANK = 21;
        public final byte PP_TeHuiLibaoGG = 22;
        public final byte PP_DiamondCompensation1 = 23;
        public final byte PP_DiamondCompensation2 = 24;
        public final byte PP_DiamondCompensation3 = 25;
        public final byte PP_DiamondCompensation4 = 26;
        public final byte pp_TYLBCompensation = 27;
        public final byte PP_WeiXinLiBao = 30;
        public final byte PP_GGHuoDongLiBao = 31;
        public final byte PP_GGVIP = 32;
        public final byte PP_GGRoles = 33;
        public final byte PP_GGMounts = 34;
        public final byte PP_MXLB = 35 ;
        public final byte PP_JINLIHAOHUA = 36 ;
        public final byte PP_JINLICHAOZHI = 37 ;
        public final byte PP_JINLIZUANSHI255 = 38 ;
        public final byte PP_JINLIZUANSHI65 = 39 ;

        /**
         * Channel ids are not contiguous: 0 through 19, then 23, then 100 and 101.
         */
        public final int CHANNEL_360 = 0;
        public final int CHANNEL_MM = 1;
        public final int CHANNEL_DX = 2;
        public final int CHANNEL_LT = 3;
        public final int CHANNEL_YDJD = 4;
        public final int CHANNEL_360WF = 5;
        public final int CHANNEL_SGWF = 6;
        public final int CHANNEL_WDJ = 7;
        public final int CHANNEL_ANZHI = 8;
        public final int CHANNEL_BDDK = 9;
        public final int CHANNEL_PPSYDJD = 10;
        public final int CHANNEL_VIVO = 11;
        public final int CHANNEL_TENGXUN = 12;
        public final int CHANNEL_TEST = 13;
        public final int CHANNEL_NOTITTLE_MM = 14;
        public final int CHANNEL_YDXIAOMI = 15;
        public final int CHANNEL_WFXIAOMI = 16;
        public final int CHANNEL_KUWO = 17;
        public final int CHANNEL_MMWF = 18;
        public final int CHANNEL_SANXING = 19;
        public final int CHANNEL_JINLI = 23;

        public final int CHANNEL_360_QH = 100;
        public final int CHANNEL_LIANXIANG = 101;

        /**
         * Entries are read by position, so inserting a name shifts every later index.
         */
        public final String[] animation = {
                "mebius","zero","belial","girl",
                "baoshi06","baoxian01",
                "bullet01","bullet02","bullet03","bullet04",
                "bullet05","bullet06","bullet07","bullet08",
                "bullet09","bullet10","bullet11","bullet12",
                "bullet13","bullet14","bullet15","bullet16",
                "bullet17","bullet19","bullet20","bullet21",
                "bullet22","bullet23","bullet24","bullet25",
                "bullet26","bullet27","bullet28","bullet29",
                "bullet30","bullet31","bullet32","bullet33",
                "bullet34","bullet35","bullet36","bullet37",
                "bullet38","bullet39","bullet40","bullet41",
                "bullet42","bullet43","bullet44","bullet45",
                "bullet46","bullet47","bullet48","bullet49",
                "dijiall","huoli02","huoli03","jiaxie04",
                "jinbi06","jinbi07","jinbi08",
                "wing1","wing2","wing3",
                "zhuanhuan05",
                "ginga","liaoji","jingzi",
                "bullet50","bullet51","bullet52",
                "kefu"
        };

        /**
         * Index i holds "boss" followed by i+1, so index 0 is boss1 and index 23 is boss24, 24
         * entries in all.
         */
        public final String[] bossAnimation = {
                "boss1","boss2","boss3",
                "boss4","boss5","boss6",
                "boss7","boss8","boss9",
                "boss10","boss11","boss12",
                "boss13","boss14","boss15",
                "boss16","boss17","boss18",
                "boss19","boss20","boss21",
                "boss22","boss23","boss24"
    };
        public boolean addParty;
        public boolean force_charging;
        public boolean dianxin_logo;
        public boolean sg_logo;
        public boolean dianxin_about;
        public boolean mgc_about;
        public boolean baidu_about;
        public boolean more_game;
        public boolean second_charging;
        public boolean duoku_exit;
        public boolean sound_ctrl;
        public boolean lt_wucaozuo;
        public boolean wdj_ads;
        public boolean wdj_leaderboard;
        public boolean xinshou_gift;
        public boolean mm_jifei;
        public boolean shuangdan_gift;
        public boolean sdk_360;
        public boolean is_Xiaomi;
        public boolean open_td;
        public boolean isLenovo;
        public boolean gonggao2;
        public boolean custom_cast;
        public int advance;
        public boolean sgdm_about;
        public boolean isJudgeAB;
        public boolean isWaLi;
        public boolean isJinLi;

        /**
         * 360的一些判断
         */
        public boolean my_360;
        public boolean my_Baidu;
        public boolean jinli_WEIXIN;
        /**
         * Sets flag defaults: of the flags set here, sg_logo, second_charging and xinshou_gift
         * start true, advance starts at 1, and the rest start false.
         */
        private abc() {
            force_charging = false;
            dianxin_logo = false;
            sg_logo = true;
            dianxin_about = false;
            mgc_about = false;
            baidu_about = false;
            more_game = false;
            second_charging = true;
            duoku_exit = false;
            sound_ctrl = false;
            lt_wucaozuo = false;
            wdj_ads = false;
            wdj_leaderboard = false;
            xinshou_gift = true;
            mm_jifei = false;
            shuangdan_gift = false;
            sdk_360 = false;
            is_Xiaomi = false;
            open_td = false;
            isLenovo = false;
            gonggao2 = false;
            custom_cast = false;
            advance = 1;
            sgdm_about = false;
            isJudgeAB = false;
            isWaLi = false;
            isJinLi = false;
            addParty = false;
            my_360 = false;
            my_Baidu = false;
            jinli_WEIXIN=false;

        }
        public boolean notpayIndex;

        public boolean isActivity;
        public boolean isShopOnly;//折扣购买礼包
        public boolean isShopOnly_other;//其他渠道购买礼包
        /**
         * Fifty byte entries, each zero until written.
         */
        public byte[] bossDiff = new byte[50];
        public int payIndex;
    }

}
