package com.sg.synefen.gameLogic.scene;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;

public class MyRoleChooseGroup extends Group{

	private Array<MyImage> smallHeadArray;
	
	/**
	 * This is the current rotation of the wheel in degrees, kept within (-360, 360).
	 */
	private int sumG = 0;
	private int deta = 3;
	private int yusumG;
	/**
	 * 36 degrees is 360 / 10, one slot. It must be a multiple of deta so the per-frame steps can
	 * reach a remainder of exactly 0.
	 */
	private int degree = 36;			//每次转换都能正好走一格的度数，必须是deta的倍数


	private MyImage img_select,img_select2;
	private boolean isRole = true;
	
	private int id = 0;
	/**
	 * Each item appears twice on the wheel, so the wheel holds 2 * roleNum images.
	 */
	private int roleNum = 5;
	
	
	private void solidActor(MyImage imagePlane,Array<MyImage> plaArr, float deltaX){
		//圆心角360度平均分配到每个actor上
		for(int i=0;i<plaArr.size;i++){
			// Slot angles are spread evenly over 360 degrees by integer division. With 10 images
			// each slot is 36 degrees apart, which matches degree.
			float offX = MathUtils.sinDeg(sumG + 360/plaArr.size*i);
			// The x offset is the sine of the slot angle times a radius of 152, around a centre at
			// 264. The width of the first image is taken off so that images of that width are
			// centred.
			plaArr.get(i).setX(offX*152 + 264 - imagePlane.getWidth()/2);
			plaArr.get(i).setOrigin(plaArr.get(i).getWidth()/2, plaArr.get(i).getHeight()/2);
			// Half of the angle is used, so |cos| is 1 at the front (0 degrees) and 0 at the back
			// (180 degrees). Cubing it makes the images shrink faster away from the front. For
			// example, at 60 degrees cos(30) is about 0.87, so the scale is about 0.65.
			float sizeActor = Math.abs(MathUtils.cosDeg(sumG/2 + i*180/plaArr.size));
			plaArr.get(i).setScale(sizeActor*sizeActor*sizeActor);
			// 0.71 is about cos(45), so only slots within about 90 degrees of the front are shown.
			if(sizeActor<0.71){
				plaArr.get(i).setVisible(false);
			}else{
				plaArr.get(i).setVisible(true);
			}
		}
		
		// 选中框跟随当前选中的角色或坐骑
		int acttackID;
		if(isRole)
			acttackID = MyData.gameData.getRoleSelectId();
		else
			acttackID = MyData.gameData.getMountSelectId();
		// Each item appears twice in plaArr: once at index k and again at k + 5. The frame follows
		// whichever copy is larger, that is, nearer the front. This needs at least selectedId + 6
		// images.
		if (plaArr.get(acttackID).getScaleX() < plaArr.get(acttackID + 5).getScaleX()) {
			acttackID = acttackID + 5;
		}
		if (img_select != null) {
			img_select.setOrigin(img_select.getWidth()/2, img_select.getHeight()/2);
			img_select2.setOrigin(img_select2.getWidth()/2, img_select2.getHeight()/2);
			img_select.setScale(plaArr.get(acttackID).getScaleX());
			img_select2.setScale(plaArr.get(acttackID).getScaleX());
			// The frame offsets of 30 and -20 are scaled with the image, so the frame stays lined
			// up as it shrinks.
			img_select.setX(plaArr.get(acttackID).getX() + 30*plaArr.get(acttackID).getScaleX());
			img_select2.setX(plaArr.get(acttackID).getX() + 30*plaArr.get(acttackID).getScaleX());
			img_select.setY(plaArr.get(acttackID).getY() - 20*plaArr.get(acttackID).getScaleY());
			img_select2.setY(plaArr.get(acttackID).getY() - 20*plaArr.get(acttackID).getScaleY());
		}
		
		
		//放最前面的图片放在最顶层，泡泡图片也有层次之分
		Array<MyImage> tmpArr = new Array<MyImage>();
		// The item indexes are added twice, in the same order as the two copies in plaArr. Each
		// swap of an image also swaps its index, so the two arrays stay paired.
		Array<Integer> nameArr = new Array<Integer>();
		for (int i = 0; i < roleNum; i++) {
			nameArr.add(i);
		}
		for (int i = 0; i < roleNum; i++) {
			nameArr.add(i);
		}
		for(int n=0;n<plaArr.size;n++){
			tmpArr.add(plaArr.get(n));
		}
		//冒泡排序最大的，放在最顶层
		for(int i=0;i<tmpArr.size-1;i++){
			for(int j=0;j<tmpArr.size-i-1;j++){
				// This sorts by scale in descending order, so after the sort index 0 holds the
				// front-most image.
				if(tmpArr.get(j).getScaleX()<tmpArr.get(j+1).getScaleX() ){
					tmpArr.swap(j, j+1);
					nameArr.swap(j, j+1);
				}
			}
			tmpArr.get(i).setZIndex(tmpArr.size - i - 1);
		}
		// id becomes the item index of the front-most image, whichever copy it is.
		id = nameArr.get(0);
		// The front image gets the highest z index so it is drawn above all the others.
		tmpArr.get(0).setZIndex(tmpArr.size);
		
		// The step is applied after the layout, so the new angle only shows on the next call. A
		// deltaX of 0 leaves the angle unchanged.
		if(deltaX<0){
			sumG -= deta;
		}else if(deltaX>0){
			sumG += deta;
		}
		// 360 is a multiple of deta, so sumG lands exactly on ±360 and wraps to 0. This keeps it
		// within (-360, 360) and keeps it a multiple of degree when it is snapped.
		if(sumG>=360){
			sumG = 0;
		}else if(sumG<=-360){
			sumG = 0;
		}
	}
	
	/**
	 * This snaps the wheel to the nearest multiple of degree, then plays flashAction. Each frame
	 * adds deta ± 1, and solidActor called with -1 then takes off deta. So the net move is -1 or
	 * +1 degree per frame. For example, with sumG = 40 the remainder is 4, and the wheel goes back
	 * to 36 in 4 frames.
	 */
	private void resetSmallHead(Group smallHeadGroup,final Array<MyImage> smallHeadArray,final boolean isRole, final boolean isClick){
		// Java % keeps the sign of sumG, so the remainder lies in (-degree, degree). The four
		// branches below cover the cases on each side of the half-way point.
		yusumG = sumG%degree;
		// A remainder in (0, 18) moves by a net -1 per frame, down to the lower slot.
		if(yusumG < degree/2 && yusumG>0 ){
			smallHeadGroup.addAction(Actions.sequence(new Action() {
				@Override
				public boolean act(float delta) {
					sumG = sumG + deta - 1;
					solidActor(smallHeadArray.get(0),smallHeadArray,-1f);
					yusumG = sumG%degree;
					// Returning true ends this action, and the sequence then runs flashAction.
					if(yusumG==0) return true;
					return false;
				}	
			},flashAction(isRole)));
		}else if(yusumG > -degree/2 && yusumG < 0){
			smallHeadGroup.addAction(Actions.sequence(new Action() {
				@Override
				public boolean act(float delta) {
					sumG = sumG + deta + 1;
					solidActor(smallHeadArray.get(0),smallHeadArray,-1f);
					yusumG = sumG%degree;
					if(yusumG==0) return true;
					return false;
				}	
			},flashAction(isRole)));
		}else if(yusumG > -degree && yusumG <= -degree/2){
			smallHeadGroup.addAction(Actions.sequence(new Action() {
				@Override
				public boolean act(float delta) {
					sumG = sumG + deta - 1;
					solidActor(smallHeadArray.get(0),smallHeadArray,-1f);
					yusumG = sumG%degree;
					if(yusumG==0) return true;
					return false;
				}	
			},flashAction(isRole)));
		}else if(yusumG >= degree/2 && yusumG < degree){
			smallHeadGroup.addAction(Actions.sequence(new Action() {
				@Override
				public boolean act(float delta) {
					sumG = sumG + deta + 1;
					solidActor(smallHeadArray.get(0),smallHeadArray,-1f);
					yusumG = sumG%degree;
					if(yusumG==0) return true;
					return false;
				}	
			},flashAction(isRole)));
		}else if(!isClick){
			smallHeadGroup.addAction(flashAction(isRole));
		}
	    
	}
	
	
	private class abc{
		//----------------------新加动画-----------------------
		private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03", "zhuanhuan05", "jiaxie04", "baoxian01",
				"jinbi06", "jinbi07", "jinbi08"
		};
		/**
		 * This array has one more entry than ANIMATION, and its null entries mark the slots that
		 * have no particle.
		 */
		private final String[] PARTICLE = { null, "item_huoli", "item_max", "item_hudun", "item_shengming", "item_baoxian", null,
				null, null, null };
		//----------------------插入动画-----------------------
		public final String[] animation = new String[] { "mebius" , "zero", "belial","girl",
				"baoshi06", //钻石
				"baoxian01",//保险
				"bullet01", "bullet02",
				"bullet03", "bullet04", "bullet05", "bullet06", "bullet07", "bullet08", "bullet09",
				"bullet10", "bullet11", "bullet12", "bullet13", "bullet14", "bullet15", "bullet16",
				"bullet17","bullet19","bullet20","bullet21","bullet22","bullet23","bullet24",
				"bullet25","bullet26","bullet27","bullet28","bullet29","bullet30","bullet31",
				"bullet32","bullet33","bullet34","bullet35","bullet36","bullet37","bullet38",
				"bullet39","bullet40","bullet41","bullet42","bullet43","bullet44","bullet45",
				"bullet46","bullet47","bullet48","bullet49","dijiall","huoli02",
				"huoli03","jiaxie04","jinbi06","jinbi07","jinbi08",
				"wing1","wing2","wing3", "zhuanhuan05", "ginga", "liaoji", "jingzi",
				"bullet50","bullet51","bullet52","kefu"
		};
		public final String[] bossAnimation = new String[] { "boss1", "boss2", "boss3", "boss4",
			"boss5", "boss6", "boss7", "boss8", "boss9", "boss10", "boss11", "boss12",
			"boss13", "boss14", "boss15", "boss16", "boss17", "boss18", "boss19", "boss20",
			"boss21", "boss22", "boss23", "boss24"
		};

	public boolean IS_14yuan=false;//标识14元购买限时礼包

	public boolean IS_REBORNGIFT =false;//标识复活礼包购买

		public final byte PP_ENJOYGIFTS=20;//标识享受礼包

	public final byte PP_MAXENERGY=18;//标识max能量

	public final byte PP_RECYCALENERGY=19;
	public final byte PP_MONEYGIFT=17;//金钱礼包ID

		public final byte chaozhi_jinli=20;//金立超值礼包
		public final byte baoshi_jinli=21;//金立宝石礼包
		public final byte tuhaojin_jinli=22;//金立豪华礼包

	public boolean isPauseGift = false;//暂停礼包支付开关
	public boolean isFailGift = false;//复活礼包支付开关

	public boolean islongo2015 = false;
	public boolean isZMKX2014 = false;
		public boolean isJDMB = false;
		public boolean isThreesend = false;
	public boolean is321 = false;
	public boolean isPauseSDKAd = false;
		public boolean isjinli = false;//是否是金立渠道
		public boolean isXiaomi=false;//小米渠道
		public boolean isJinliZhuanqu = false; //进入金立专区
		public boolean ischaozhi2 = false;
		public boolean isChangepay = false;
	public int isSDKPay=1;
		public boolean isWeixin = false;//是否开启微信支付
		public boolean isNOpay = false;//是否写死支付比例
	private boolean isDebug = true;

	public boolean is_XMPS=false;//标识小米评测推荐显示
	public boolean islogoXM=false;//标识移动游戏渠道直接显示小米LOGO

	public boolean isJINLI = false;

	public byte PP_OPENRANK=0;
	public byte PP_SHIERD=3;
	public byte PP_BOMB=2;
	public byte PP_REBORN=4;
	public byte PP_MAGICPLANE=1;
	public final byte PP_MONEY=5;
	public final byte PP_BUYMAX=6;
	public final byte PP_SUPPY_SUPERGIFTS=12;
	public final byte PP_PAUSE_SUPERGIFTS=13;
	public final byte PP_MONEY_SUPERGIFTS=14;
	public final byte PP_GIFTS=15;
	public final byte PP_XINSHOU=16;

		public final byte PP_360=17;

	public final int PP_JZ=18;
		public final byte PP_XXXX=20;

	public final byte PP_SHUANGDAN=19;

		public final byte PP_SUPPY_SUPERGIFTS_JINLI=21;
		public final byte PP_GIFTS_JINLi=22;

	public int payIndex;
	public boolean isLogoGift=false;
		public final byte PP_TYGIFTS=0;
	public final byte PP_TYGIFTSGG=28;
	public final byte PP_TYGIFTSRank=29;

	public final byte PP_DIAMOND1=1;
	public final byte PP_DIAMOND2=2;
	public final byte PP_DIAMOND3=3;
	public final byte PP_DIAMOND4=4;
	public final byte PP_DIAMOND5=5;
	public final byte PP_DIAMOND6=6;
	public final byte PP_GIFTSone=7;
	public final byte PP_GIFTStwo=8;
	public final byte PP_GIFTSoneRANK=9;
	public final byte PP_GIFTStwoRank=10;
	public final byte PP_GIFTSoneGG=11;
	public final byte PP_GIFTStwoGG=12;
	public final byte PP_ROLEMAXmbys=13;
	public final byte PP_ROLEMAXsl=14;
	public final byte PP_ROLEMAXbly=15;
	public final byte PP_ZUOJIMAXytds=16;
	public final byte PP_ZUOJIMAXgttq=17;
	public final byte PP_ZUOJIMAXlosw=18;
	public final byte PP_ROLEMAXRANK=19;

	public final byte PP_TeHuiLibao=20;
	public final byte PP_TeHuiLibaoRANK=21;
	public final byte PP_TeHuiLibaoGG=22;
	public final byte PP_DiamondCompensation1=23;
	public final byte PP_DiamondCompensation2=24;
	public final byte PP_DiamondCompensation3=25;
	public final byte PP_DiamondCompensation4=26;
		public final byte pp_TYLBCompensation=27;
	public final byte PP_WeiXinLiBao=30;
	public final byte PP_GGHuoDongLiBao=31;
	public final byte PP_GGVIP=32;
	public final byte PP_GGRoles=33;
	public final byte PP_GGMounts=34;
	public final byte PP_MXLB=35;

	public final byte PP_JINLIHAOHUA=36;
	public final byte PP_JINLICHAOZHI=37;
	public final byte PP_JINLIZUANSHI255=38;
	public final byte PP_JINLIZUANSHI65=39;

	public final static byte PP_CZLB=7;
	public final static byte PP_HHLB=8;
	public final static byte PP_XYDLB=9;
	public final static byte PP_VIP=10;

	public final static byte PP_JIDE=0;
	public final static byte PP_SUPPY_GOLDGIFTS=6;
		public final static byte PP_NEWCOMEGIFTS=7;
	public final static byte PP_CHANLLENGE_GIFTS=14;
	public final static byte PP_GOODS_GIFTS=15;
	public final static byte PP_ROLES_GIFTS=16;
	public final static byte PP_MONEY_GIFTS=18;
	public final static byte PP_GETALL_CARDS=19;
	public final static byte PP_LUCKY_FOOTBALL=20;
	public final static byte PP_EXTREMEGIFTS=21;
	

		//---------------------------------------------------------------渠道标识符------------------------------------------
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

//---------------------------------------------------------------
		private float a;
		private float b;
		private float c;
		private String name;
		private final int RANKLISTCOUNT=14;
		private int bossRank=1;
		private int score = 0;
		private int crystal;
		private int crystal100;
		private int life = 2;
		private int shield = 0;
		private int bomb = 0;
		private int curPlane;
		private int level;
		private int totalCrystal;
		private int killNum;
		private int startLevel;
		private int power = 0;
		private int wingLevel = 0;
		private int wingPower = 0;
		private int bombPower = 3;
		private int crystalRate = 0;
		private byte saveVersion = 1;
		public final byte VERSION = 1;
		private boolean isGot360Gift;
		private String userName = "";
		private int userId = 30;
		/**
		 * 6 * 4 = 24.
		 */
		public final int RANK_COUNT = 6 * 4;

	private byte[] bombUse = new byte[5];
	public byte[] bossDiff = new byte[50];
	
	private boolean []isTeached = new boolean[20];
	
	public boolean force_charging = false;
	public boolean dianxin_logo =false;//是否使用电信logo资源
	public boolean sg_logo=true;
	public boolean dianxin_about=false;//是否使用电信about资源
	public boolean mgc_about = false;
	public boolean baidu_about = false;//是否使用百度about资源
	public boolean more_game = false;//是否使用更多游戏资源
	public boolean second_charging = true;//是否做二次支付
	public boolean duoku_exit = false; //退出是否使用多酷SDK退出弹窗
	public boolean sound_ctrl = false; //音乐开关是否修改渠道差异
	public boolean lt_wucaozuo = false; //联通是否屏蔽升级和更多游戏
	public boolean wdj_ads = false; //豌豆荚广告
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
	
	public boolean isJudgeAB = false;
	public boolean isWaLi = false;
	
	
	public boolean isJinLi = false;
	public boolean addParty = false;
	
	public boolean my_360 = false;
	public boolean my_Baidu = false;
	//--------------微信支付--------------------
	public boolean jinli_WEIXIN = false;//微信支付点
	public boolean notpayIndex = false;//不支持微信支付

	public boolean isActivity = false;
	public boolean isShopOnly=false;//是否只为商品标志
		public boolean isShopOnly_other=false;//是否只为商品标志

	protected boolean transform;
	protected boolean beginTransform;
	protected float moveX = 0;
	protected float moveY = 0;
	protected int[] curShooter;
	protected float burstTime;
	protected float rebornTime;
	protected float changeCrystalTime;	//减晶片时间间隔

	private abc(){
	}
}
	}
