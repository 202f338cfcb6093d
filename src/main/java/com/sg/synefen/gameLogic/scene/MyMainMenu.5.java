package com.sg.synefen.gameLogic.scene;

import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GRes;
import com.sg.synefen.core.util.GScreen;

/**
 * Main-menu screen that builds its particle effects from "particle.pack" and later unloads them by
 * file name. Some fields are static, so other code can reach them while this screen is live, but
 * the unload step sets some of them to null.
 */
public class MyMainMenu extends GScreen {

	// 粒子
	private GParticleSystem ns, qmpws3;

	private GParticleSystem xing;

	private GParticleSystem // 点击开始特效
	dianjikaishi;

	// ==========UI_进阶==========
	private GParticleSystem// 进阶任务书
	ui_renwu_book;

	private GParticleSystem// UI_進階_箭頭_L
	ui_JinJie_JianTou_L;

	private GParticleSystem// UI_進階_箭頭_R
	ui_JinJie_JianTou_R;

	// ui//开始界面
	private GParticleSystem particle_buyLuck, particle_buyProp,
			particle_begin // 开始游戏按钮
	, particle_petbj, particle_starFall // 星尾巴
	, particle_pebbleLight
	, particle_goldLight; // 进入场景金币

	public static GParticleSystem particle_roleUpLev // 升级
	, particle_roleUpLev1;

	private GParticleSystem particle_choice;

	public static GParticleSystem particle_role1, particle_role2,
			particle_role3, particle_role4; // 人物特效

	private GParticleSystem particle_mount2;

	private GParticleSystem particle_add // 神谕之眼提示
	, particle_UI_chongwudan;

	public static GParticleSystem particle_shengjiLv;

	private GParticleSystem particle_beginanniu, particle_fanhui,
			particle_ui_belial_flash;

	private GParticleSystem particle_ui_mebius_flash,
			particle_ui_zero_flash, particle_blackHole, particle_bluepointappear,
			particle_bossappears, particle_pointhelo,
			particle_redpointappear;

	// 主页剧情 挑战
	private GParticleSystem particle_ui_main_juqing, particle_ui_main_tiaozhan;

	// 菜单锁
	private GParticleSystem particle_mapsuo1, particle_mapsuo2;

	private GParticleSystem particle_ui_suo1O, particle_ui_suo2O;

	// 六个礼包 蓝色 金色边框
	private GParticleSystem ui_libao1;// 568特效

	private GParticleSystem ui_haohualibao;

	private GParticleSystem ui_haohualibao1;

	private GParticleSystem liBao_GouMai01;

	private GParticleSystem liBao_sale;

	private GParticleSystem liBao_TiYan;

	private GParticleSystem liBao_XianShiZheKou;

	private GParticleSystem liBao_ZheKou1000;

	private GParticleSystem xinzuo1, xinzuo2, xinzuo3, xinzuo4;// 星座

	private GParticleSystem yun_daiji, yun_sankai;// 运营云

	private GParticleSystem particle_xunbao, particle_ui_boxopen,
			particle_ui_boxopen1, particle_ui_xunbao1, particle_ui_xunbao10,
			particle_ui_xunbao2;

	private GParticleSystem liBao_DiKuang,
			particle_kefu2, weixinanniu;

	// 每日对话框和领取奖励
	private GParticleSystem meiRi_DuiHuaKuang, meiRi_LinQuJiangLi;

	private GParticleSystem // PK特效
	pk_fengMian, pk_JinRuPK, pk_PKXinXi, pk_quanS, pk_SouSuo, pk_TuHaoChang,
			pk_PPChengGong;

	private static GParticleSystem chengJiu_JieSsuo;

	public static GParticleSystem // PK二期特效
	pk_ShengLi, pk_ShengLi2, pk_FaGuang, pk_JieSuanVS;

	// 新手特效
	public static GParticleSystem particle_ui_xinshou1, particle_kefu,
			particle_ui_lijigoumai;

	/**
	 * 初始化场景动画
	 */
	private void initParticle() {
		particle_buyLuck = new GParticleSystem("UI_buyLuck.p", "particle.pack",
				5, 20);
		// Each setToAdditiveGroup call chooses a blend group for one effect. The lock effects and
		// the newcomer hint use true, and the buy, begin, pet background, level-up, gold and
		// crystal effects use false. Effects with no call keep the GParticleSystem default.
		particle_buyLuck.setToAdditiveGroup(false);
		particle_buyProp = new GParticleSystem("UI_buyProp.p", "particle.pack",
				5, 20);
		particle_buyProp.setToAdditiveGroup(false);

		particle_begin = new GParticleSystem("UI_begin.p", "particle.pack", 1,
				1); // 开始游戏按钮
		particle_begin.setToAdditiveGroup(false);

		particle_petbj = new GParticleSystem("UI_chongwubj.p", "particle.pack",
				1, 1); // 宠物背景
		particle_petbj.setToAdditiveGroup(false);

		particle_starFall = new GParticleSystem("UI_xinweiba.p",
				"particle.pack", 1, 1);
		particle_pebbleLight = new GParticleSystem("UI_shuijing.p", "particle.pack",
				1, 1);

		particle_goldLight = new GParticleSystem("UI_jinbi.p", "particle.pack",
				1, 1); // 金币
		particle_roleUpLev = new GParticleSystem("UI_shengji.p", "particle.pack",
				5, 5); // 升级
		particle_roleUpLev.setToAdditiveGroup(false);
		particle_roleUpLev1 = new GParticleSystem("UI_shengjiy.p", "particle.pack",
				1, 1); // 升级
		// The gold and crystal effects get their blend group here, after the level-up effects were
		// built. Only the call has to follow the constructor of the effect it changes; the order
		// between effects does not matter.
		particle_goldLight.setToAdditiveGroup(false);
		particle_pebbleLight.setToAdditiveGroup(false);

		particle_choice = new GParticleSystem("UI_yixuanze.p", "particle.pack",
				1, 1);
		particle_role1 = new GParticleSystem("UI_juese_B.p", "particle.pack", 1,
				1);
		particle_role2 = new GParticleSystem("UI_juese_Z.p", "particle.pack", 1,
				1);
		particle_role3 = new GParticleSystem("UI_juese_gongzhu.p", "particle.pack",
				1, 1);
		particle_role4 = new GParticleSystem("UI_juese_YH.p", "particle.pack", 1,
				1);
		particle_mount2 = new GParticleSystem("UI_mount_lion.p", "particle.pack",
				1, 1);

		particle_add = new GParticleSystem("UI_jiahao.p", "particle.pack", 5, 20); // 收集箱的加号

		particle_UI_chongwudan = new GParticleSystem("UI_chongwudan.p",
				"particle.pack", 1, 1);

		particle_shengjiLv = new GParticleSystem("UI_shengjiLV.p",
				"particle.pack", 1, 1); // 升级

		// 开始游戏按钮
		particle_beginanniu = new GParticleSystem("UI_kaishiyx.p", "particle.pack",
				1, 1);
		// 返回主页
		particle_fanhui = new GParticleSystem("UI_fanhui.p", "particle.pack", 1,
				1);

		// ----------------------------------新增加主页的一些粒子--------------------

		particle_ui_belial_flash = new GParticleSystem(
				"ui_belial_flash.p", "particle.pack", 1, 1);

		particle_ui_mebius_flash = new GParticleSystem(
				"ui_mebius_flash.p", "particle.pack", 1, 1);

		particle_ui_zero_flash = new GParticleSystem("ui_zero_flash.p",
				"particle.pack", 1, 1);

		particle_blackHole = new GParticleSystem("blackhole.p", "particle.pack",
				1, 1);

		particle_bluepointappear = new GParticleSystem("bluepointappear.p",
				"particle.pack", 1, 1);

		particle_bossappears = new GParticleSystem("bossappears.p",
				"particle.pack", 1, 1);

		particle_pointhelo = new GParticleSystem("pointhelo.p", "particle.pack",
				1, 1);

		particle_redpointappear = new GParticleSystem("redpointappear.p",
				"particle.pack", 1, 1);

		// 主页剧情 挑战
		particle_ui_main_juqing = new GParticleSystem(
				"ui_main_juqing.p", "particle.pack", 1, 1);
		particle_ui_main_tiaozhan = new GParticleSystem(
				"ui_main_tiaozhan.p", "particle.pack", 1, 1);

		// 菜单锁
		particle_mapsuo1 = new GParticleSystem("mapsuo1.p", "particle.pack", 1,
				1);
		particle_mapsuo2 = new GParticleSystem("mapsuo2.p", "particle.pack", 1,
				1);

		particle_mapsuo2.setToAdditiveGroup(true);
		particle_mapsuo1.setToAdditiveGroup(true);

		particle_ui_suo1O = new GParticleSystem("ui_suo1O.p", "particle.pack", 1,
				1);
		particle_ui_suo2O = new GParticleSystem("ui_suo2O.p", "particle.pack", 1,
				1);

		particle_ui_suo1O.setToAdditiveGroup(true);
		particle_ui_suo2O.setToAdditiveGroup(true);

		// 六个礼包
		ui_libao1 = new GParticleSystem("ui_libao1.p", "particle.pack", 3, 3);// 568特效

		ui_haohualibao = new GParticleSystem("ui_haohualibao.p",
				"particle.pack", 1, 1);

		ui_haohualibao1 = new GParticleSystem("ui_haohualibao1.p",
				"particle.pack", 1, 1);

		// ---------------------------PK--------------------------

		// 封面的动画
		pk_fengMian = new GParticleSystem("PK_FengMian.p", "particle.pack", 1, 1);

		pk_JinRuPK = new GParticleSystem("PK_JinRuPK.p", "particle.pack", 1, 1);

		pk_PKXinXi = new GParticleSystem("PK_PKXinXi.p", "particle.pack", 1, 1);

		// Some effects load ".px" files instead of ".p". The extension has to match the unload
		// list exactly, because unloading is done by name.
		pk_quanS = new GParticleSystem("PK_quanS.px", "particle.pack", 1, 1);

		pk_SouSuo = new GParticleSystem("PK_SouSuo.px", "particle.pack", 1, 1);

		pk_TuHaoChang = new GParticleSystem("PK_TuHaoChang.p", "particle.pack",
				1, 1);

		pk_PPChengGong = new GParticleSystem("PK_PPChengGong.p", "particle.pack",
				1, 1);
		// The file name depends on MySwitch.isYDjd, which is read once here while the screen
		// builds. Changing the flag later does not swap an effect that already exists.
		String string_tyLiBao = "LiBao_GouMai01.p";
		if (MySwitch.isYDjd) {
			string_tyLiBao = "LiBao_GouMai01yd.px";
		}
		liBao_GouMai01 = new GParticleSystem(string_tyLiBao,
				"particle.pack", 1, 1);

		liBao_sale = new GParticleSystem("LiBao_sale.p", "particle.pack", 1, 1);

		liBao_TiYan = new GParticleSystem("LiBao_TiYan.px", "particle.pack", 1,
				1);

		// =======金币礼包售价=======
		liBao_XianShiZheKou = new GParticleSystem("LiBao_XianShiZheKou.p",
				"particle.pack", 1, 1);

		// =======1000代金券售价=======
		liBao_ZheKou1000 = new GParticleSystem("LiBao_ZheKou1000.p",
				"particle.pack", 1, 1);

		// 星座
		xinzuo1 = new GParticleSystem("XingZuo_xz002.p", "particle.pack", 1, 1);
		xinzuo2 = new GParticleSystem("XingZuo_xz003.p", "particle.pack", 1, 1);
		xinzuo3 = new GParticleSystem("XingZuo_xz004.p", "particle.pack", 1, 1);
		xinzuo4 = new GParticleSystem("XingZuo_xz005.p", "particle.pack", 1, 1);
		// 运营云
		yun_daiji = new GParticleSystem("yun_daiji.p", "particle.pack", 1, 1);
		yun_sankai = new GParticleSystem("yun_sankai.p", "particle.pack", 1, 1);


		// 寻宝按钮
		particle_xunbao = new GParticleSystem("ui_xunbao.p", "particle.pack", 1,
				1);
		// 宝箱开启特效
		particle_ui_boxopen = new GParticleSystem("ui_boxopen.p", "particle.pack",
				1, 1);
		// 宝箱开启特效
		particle_ui_boxopen1 = new GParticleSystem("ui_boxopen2.p",
				"particle.pack", 1, 1);
		// 寻宝1按钮
		particle_ui_xunbao1 = new GParticleSystem("ui_xunbao1.p",
				"particle.pack", 1, 1);
		// 寻宝10按钮
		particle_ui_xunbao10 = new GParticleSystem("ui_xunbao10.p",
				"particle.pack", 1, 1);

		// 寻宝25按钮
		particle_ui_xunbao2 = new GParticleSystem("ui_xunbao2.p",
				"particle.pack", 1, 1);

		// 礼包底框
		liBao_DiKuang = new GParticleSystem("LiBao_DiKuang.p", "particle.pack", 1,
				1);

		// 客服提示
		particle_kefu2 = new GParticleSystem("UI_kefu2.p", "particle.pack",
				1, 1);

		// 每日对话
		meiRi_DuiHuaKuang = new GParticleSystem("UI_MeiRi_DuiHuaKuang.p",
				"particle.pack", 1, 1);
		// 每日领取奖励
		meiRi_LinQuJiangLi = new GParticleSystem("UI_MeiRi_LinQuJiangLi.p",
				"particle.pack", 1, 1);
		// 微信活动
		String weixinString = "weixinhuodong.p";
		// MySwitch.isNotice2 swaps in the forum-event effect in place of the WeChat one. Both
		// share the weixinanniu field, so callers never need to know which one was loaded.
		if (MySwitch.isNotice2) {
			weixinString = "luntanhuodong.p";// 论坛活动
		}

		weixinanniu = new GParticleSystem(weixinString, "particle.pack", 1, 1);


		// -----------------------进阶新加动画----------------------

		// 进阶书的扫光
		ui_renwu_book = new GParticleSystem("UI_JinJie_RenWu_book.p",
				"particle.pack", 1, 1);
		// 点击开始
		dianjikaishi = new GParticleSystem("dianjikaishi.p", "particle.pack", 1,
				1);

		qmpws3 = new GParticleSystem("QMPWS3.p", "particle.pack", 1, 1);

		// NS
		ns = new GParticleSystem("ns.p", "particle.pack", 1, 1);

		// 星星
		xing = new GParticleSystem("xing.p", "particle.pack", 1, 1);


		// 箭头
		ui_JinJie_JianTou_L = new GParticleSystem("UI_JinJie_JianTou_L.p",
				"particle.pack", 1, 1);
		ui_JinJie_JianTou_R = new GParticleSystem("UI_JinJie_JianTou_R.p",
				"particle.pack", 1, 1);

	}

	// 二期PK等静态动画加载
	private void initStataicParticle() {
		// 成就解锁
		chengJiu_JieSsuo = new GParticleSystem("ChengJiu_JieSsuo.p",
				"particle.pack", 1, 1);
		// 胜利
		pk_ShengLi = new GParticleSystem("PK_ShengLi.p", "particle.pack", 1, 1);

		pk_ShengLi2 = new GParticleSystem("PK_ShengLi2.p", "particle.pack", 1,
				1);

		// 发光动画
		pk_FaGuang = new GParticleSystem("PK_FaGuang.px", "particle.pack", 1, 1);

		pk_JieSuanVS = new GParticleSystem("PK_JieSuanVS.p", "particle.pack", 1,
				1);
		// 新手特效
		particle_ui_xinshou1 = new GParticleSystem("ui_xinshou1.p",
				"particle.pack", 1, 1);
		// The newcomer hint effect joins the additive blend group. It is the only static effect
		// given a group explicitly.
		particle_ui_xinshou1.setToAdditiveGroup(true);

		// 立刻购买
		particle_ui_lijigoumai = new GParticleSystem("UI_lijigoumai.p",
				"particle.pack", 1, 1);

		// 客服
		particle_kefu = new GParticleSystem("UI_kefu.p", "particle.pack", 1, 1);

	}

	/**
	 * Unloads a particle file only if the asset manager reports it as loaded, so names that were
	 * never loaded in this session are skipped rather than unloaded twice. The check uses the
	 * resolved particle path, while the unload call is given the bare name.
	 */
	private void isLoadp(String name) {
		if (GAssetsManager.isLoaded(GRes.getParticlePath(name))) {
			GAssetsManager.unloadParticleEffect(name);
		}
	}

	/**
	 * 卸载动画资源
	 */
	private void unLoadParticle() {
		// The unload list is kept by file name and is not tied to the fields. It includes names
		// that initParticle never creates, and it leaves out some that it does create. Any effect
		// added to initParticle needs its file name added here as well, or it stays loaded.
		isLoadp("UI_buyLuck.p");
		isLoadp("UI_buyProp.p");
		isLoadp("UI_begin.p");
		isLoadp("UI_chongwubj.p"); // 宠物背景
		isLoadp("UI_xinweiba.p");
		isLoadp("UI_shuijing.p");
		// Names such as "UI_shandian.p", "UI_jusebj.p" and the mount ball and leopard files are
		// not created in initParticle. The isLoaded check makes them no-ops unless other code
		// loaded them.
		isLoadp("UI_shandian.p");
		isLoadp("UI_jinbi.p");
		isLoadp("UI_shengji.p");
		isLoadp("UI_shengjiy.p");
		isLoadp("UI_yixuanze.p"); // 已选择
		isLoadp("UI_jusebj.p"); // 角色背景
		isLoadp("UI_juese_B.p");
		isLoadp("UI_juese_Z.p");
		isLoadp("UI_juese_gongzhu.p");
		isLoadp("UI_juese_YH.p");
		isLoadp("UI_mount_ball.p");
		isLoadp("UI_mount_lion.p");
		isLoadp("UI_mount_leopard.p");
		isLoadp("UI_xuanjuese.p");
		isLoadp("UI_jiahao.p");
		isLoadp("UI_shengjiannui.p"); // 反馈箱
		isLoadp("UI_goumai.p"); // 购买
		isLoadp("UI_chongwudan.p");
		isLoadp("UI_shengjiLV.p"); // 升级 +1
		isLoadp("UI_kaishiyx.p"); // 开始游戏
		isLoadp("UI_fanhui.p"); // 返回
		isLoadp("ui_belial_flash.p"); // belia按钮闪光
		isLoadp("ui_mebius_flash.p"); // mebius按钮闪光
		isLoadp("ui_zero_flash.p"); // zero按钮闪光
		isLoadp("blackhole.p");
		isLoadp("bluepointappear.p");
		isLoadp("bossappears.p");
		isLoadp("pointhelo.p");
		isLoadp("redpointappear.p");

		isLoadp("ui_main_juqing.p");
		isLoadp("ui_main_tiaozhan.p");

		isLoadp("mapsuo1.p");
		isLoadp("mapsuo2.p");
		isLoadp("ui_suo1O.p");
		isLoadp("ui_suo2O.p");

		// 六个礼包 蓝色 金色边框
		isLoadp("ui_libao1.p");// 568特效
		isLoadp("ui_haohualibao.p");
		isLoadp("ui_haohualibao1.p");

		// 封面的动画
		isLoadp("PK_FengMian.p");

		isLoadp("PK_JinRuPK.p");

		isLoadp("PK_PKXinXi.p");

		isLoadp("PK_quanS.px");

		isLoadp("PK_SouSuo.px");

		isLoadp("PK_TuHaoChang.p");

		isLoadp("PK_PPChengGong.p");

		// Only the default gift-pack file name is unloaded here. When MySwitch.isYDjd picked
		// "LiBao_GouMai01yd.px", that variant is not listed.
		isLoadp("LiBao_GouMai01.p");

		isLoadp("LiBao_sale.p");

		// "LiBao_ShangCheng.p" and the button and first-charge files further down are unloaded
		// here even though initParticle does not create them. They are removed only if some other
		// screen left them loaded.
		isLoadp("LiBao_ShangCheng.p");


		isLoadp("LiBao_TiYan.px");
		isLoadp("LiBao_XianShiZheKou.p");
		isLoadp("LiBao_ZheKou1000.p");

		// 星座
		isLoadp("XingZuo_xz002.p");
		isLoadp("XingZuo_xz003.p");
		isLoadp("XingZuo_xz004.p");
		isLoadp("XingZuo_xz005.p");
		// 运营云
		isLoadp("yun_daiji.p");
		isLoadp("yun_sankai.p");

		// 寻宝按钮
		isLoadp("ui_xunbao.p");

		isLoadp("ui_boxopen.p"); // 宝箱开启
		isLoadp("ui_boxopen2.p");
		isLoadp("ui_xunbao1.p"); // 寻宝1按钮
		isLoadp("ui_xunbao10.p"); // 寻宝10按钮
		isLoadp("ui_xunbao2.p");// 寻宝25按钮
		// 礼包底框
		isLoadp("LiBao_DiKuang.p");

		isLoadp("UI_kefu2.p"); // 客服
		// 每日奖励对话框和领取按钮
		isLoadp("UI_MeiRi_DuiHuaKuang.p");
		isLoadp("UI_MeiRi_LinQuJiangLi.p");
		// 公微
		isLoadp("weixinhuodong.p");

		isLoadp("ui_anniu_goumai.p");
		isLoadp("ui_anniu_jinjie.p");
		isLoadp("ui_anniu_shengji.p");

		isLoadp("ui_juese_chuji.p");

		isLoadp("ui_anniu_jinjie2.p");

		isLoadp("UI_JinJie_DengJiDCBA.p");

		isLoadp("UI_JinJie_JianTou_L.p");

		isLoadp("UI_JinJie_JianTou_R.p");

		isLoadp("UI_JinJie_RenWu_book.p");

		isLoadp("UI_renwushuaxin.px");
		// 领取
		isLoadp("ui_anniu_lingqu.p");

		isLoadp("UI_shouchonghd_bg.px");

		isLoadp("UI_shouchonghd_choujiang.px");
		// Clearing the fields after unloading stops later code from drawing effects whose textures
		// were released. Static fields such as particle_role1..4 and particle_shengjiLv are
		// cleared too, so other code that holds them must check for null.
		particle_buyLuck = null;
		particle_buyProp = null;
		particle_begin = null; // 开始游戏按钮
		particle_petbj = null; // 宠物背景
		particle_starFall = null;
		particle_pebbleLight = null;
		particle_goldLight = null; // 金币
		particle_roleUpLev = null; // 升级
		particle_roleUpLev1 = null;
		particle_choice = null; // 已选择
		particle_role1 = null; // 人物特效
		particle_role2 = null;
		particle_role3 = null;
		particle_role4 = null;
		particle_mount2 = null;
		particle_add = null; // 收集箱的加号
		particle_UI_chongwudan = null;
		particle_shengjiLv = null;
		particle_beginanniu = null;
		particle_fanhui = null;
		particle_ui_belial_flash = null;
		particle_ui_mebius_flash = null;
		particle_ui_zero_flash = null;
		particle_blackHole = null;
		particle_bluepointappear = null;
		particle_bossappears = null;
		particle_pointhelo = null;
		particle_redpointappear = null;
		particle_ui_main_juqing = null;
		particle_ui_main_tiaozhan = null;
		particle_mapsuo1 = null;
		particle_mapsuo2 = null;
		particle_ui_suo1O = null;
		particle_ui_suo2O = null;
		ui_libao1 = null;// 568特效
		ui_haohualibao = null;
		ui_haohualibao1 = null;
		pk_fengMian = null;
		pk_JinRuPK = null;
		pk_PKXinXi = null;
		pk_quanS = null;
		pk_SouSuo = null;
		pk_TuHaoChang = null;
		pk_PPChengGong = null;
		liBao_GouMai01 = null;
		liBao_sale = null;
		liBao_TiYan = null;
		liBao_XianShiZheKou = null;
		liBao_ZheKou1000 = null;
		xinzuo1 = null;
		xinzuo2 = null;
		xinzuo3 = null;// 星座
		xinzuo4 = null;
		yun_daiji = null;
		yun_sankai = null;// 运营云
		particle_xunbao = null;
		particle_ui_boxopen = null; // 宝箱开启
		particle_ui_boxopen1 = null;
		particle_ui_xunbao1 = null; // 寻宝1按钮
		particle_ui_xunbao10 = null; // 寻宝10按钮
		particle_ui_xunbao2 = null;// 寻宝25按钮
		// 礼包底框
		liBao_DiKuang = null;
		particle_kefu2 = null; // 客服
		meiRi_DuiHuaKuang = null;
		meiRi_LinQuJiangLi = null;
		// Several effects made in initParticle are not cleared here, for example ns, qmpws3, xing,
		// dianjikaishi, ui_renwu_book and the JinJie arrows. The static effects from
		// initStataicParticle are not cleared either, so those references outlive this unload.
		weixinanniu = null;

	}

}
