package com.sg.synefen.gameLogic.scene;

import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.gameLogic.MyRoleSprite;

/**
 * Screen that owns the item timers and the particle effects drawn around the role.
 */
public class MyRank extends GScreen {

	/**
	 * Item timers are static and shared, so any code can read them. A value above 0 means the item
	 * is active. clearItem sets them all back to 0.
	 */
	public static float itemTime_magnet = 0;
	public static float itemTime_big = 0;
	public static float itemTime_changeGold = 0;
	/**
	 * Unlike the timed items, the shield is a flag with no duration.
	 */
	public static boolean item_isShield = false;
	public static float itemTime_rush = 0;
	public static float itemTime_escalator = 0;
	public static float invincibleTime;
	private GParticleSprite ui_Sprite;
	private GParticleSprite lijigoumai;
	// 护罩
	public static GParticleSprite shield, shieldClear, bigS, rushS, shieldS;
	private static GParticleSprite magnetS;
	// 加速
	private GParticleSprite speed;
	// 冲刺
	public static GParticleSprite rush;
	public static GParticleSprite big;
	// 吸金
	private static GParticleSprite magnet;
	public static GParticleSprite chidaojv, eatItem;
	public static GParticleSprite space, jianTouSprite;
	private GParticleSprite space1;
	public static GParticleSprite bossBeiJiZhong;
	private GParticleSprite kefuSprite;
	private static GParticleSprite bossKillRay;
	private GParticleSprite libaop;
	GParticleSprite fireParticle = null;

	/**
	 * Shared role that runRoleParticle positions effects around. It must be set before the effects
	 * are created.
	 */
	public static MyRoleSprite role;

	/**
	 * Ends all item effects. Every timer goes back to 0 and the shield flag is cleared. Each item
	 * particle is freed and then nulled, so runRoleParticle skips it from then on. A second call
	 * does nothing more.
	 */
	private void clearItem() {
		itemTime_escalator = 0;
		item_isShield = false;
		itemTime_big = 0;
		itemTime_changeGold = 0;
		itemTime_magnet = 0;
		itemTime_rush = 0;
		invincibleTime = 0;
		// Freeing is followed by nulling below. Keeping a reference would let runRoleParticle move
		// a freed particle.
		if (rush != null) {
			rush.free();
		}
		if (shield != null) {
			shield.free();
		}
		if (big != null) {
			big.free();
		}
		if (magnet != null) {
			magnet.free();
		}
		rush = null;
		shield = null;
		big = null;
		magnet = null;
		if (bigS != null) {
			bigS.free();
			bigS = null;
		}
		if (magnetS != null) {
			magnetS.free();
			magnetS = null;
		}
		if (rushS != null) {
			rushS.free();
			rushS = null;
		}
		if (shieldClear != null) {
			shieldClear.free();
			shieldClear = null;
		}
		if (shieldS != null) {
			shieldS.free();
			shieldS = null;
		}
	}

	/**
	 * Frees every particle this screen holds, both static and per-instance. Each one is nulled
	 * after freeing, so overlapping with clearItem or calling this again never frees the same
	 * object twice.
	 */
	private void freeParticle() {
		// The static fields are shared by every instance, so freeing them here also affects any
		// other MyRank.
		if (bossBeiJiZhong != null) {
			bossBeiJiZhong.free();
			bossBeiJiZhong = null;
		}
		if (kefuSprite != null) {
			kefuSprite.free();
			kefuSprite = null;
		}
		if (bossKillRay != null) {
			bossKillRay.free();
			bossKillRay = null;
		}
		if (libaop != null) {
			libaop.free();
			libaop = null;
		}
		if (chidaojv != null) {
			chidaojv.free();
			chidaojv = null;
		}
		if (eatItem != null) {
			eatItem.free();
			eatItem = null;
		}
		if (fireParticle != null) {
			fireParticle.free();
			fireParticle = null;
		}
		if (fireParticle != null) {
			fireParticle.free();
			fireParticle = null;
		}
		if (space != null) {
			space.free();
			space = null;
		}
		if (space1 != null) {
			space1.free();
			space1 = null;
		}
		if (speed != null) {
			speed.free();
			speed = null;
		}
		if (big != null) {
			big.free();
			big = null;
		}
		if (bigS != null) {
			bigS.free();
			bigS = null;
		}
		if (shield != null) {
			shield.free();
			shield = null;
		}
		if (shieldS != null) {
			shieldS.free();
			shieldS = null;
		}
		if (magnet != null) {
			magnet.free();
			magnet = null;
		}
		if (magnetS != null) {
			magnetS.free();
			magnetS = null;
		}
		if (rush != null) {
			rush.free();
			rush = null;
		}
		if (rushS != null) {
			rushS.free();
			rushS = null;
		}
		if (shieldClear != null) {
			shieldClear.free();
			shieldClear = null;
		}
		if (lijigoumai != null) {
			lijigoumai.free();
			lijigoumai = null;
		}
		if (ui_Sprite != null) {
			ui_Sprite.free();
			ui_Sprite = null;
		}
		if (jianTouSprite != null) {
			jianTouSprite.free();
			jianTouSprite = null;
		}
	}

	/**
	 * Repositions each active item effect so it follows the role. Call it every frame after the
	 * role has moved. It reads the static role, so role must be set before any effect is non-null.
	 * Effects that are null are skipped. An animation pack that matches no branch leaves that
	 * effect where it was.
	 */
	public static void runRoleParticle() {
		// 护罩
		if (shield != null) {
			// Horizontal placement is always the role's centre: area[0] + area[2] / 2. For area
			// {100, 200, 60, 80} that gives x = 130. The vertical base here is the middle, 200 +
			// 80 / 2 = 240, and the offsets below shift it from there.
			if (role.getAnimationPack().equals("zero")
					|| role.getAnimationPack().equals("mebius")
					|| role.getAnimationPack().equals("Ginga")
					|| role.getAnimationPack().equals("princess")) {
				// 冲刺
				if (itemTime_rush > 0) {
					// While rushing, the shield is raised further: -40 when enlarged, -10
					// otherwise. Without rushing the offsets are -20 and 0. With the example area,
					// rushing and enlarged puts the shield at y = 200.
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] / 2 - 40);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] / 2 - 10);
					}
				} else {
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] / 2 - 20);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] / 2);
					}
				}
			} else if (role.getAnimationPack().equals("belial")) {
				// 冲刺
				if (itemTime_rush > 0) {
					// For belial the rush state gives the same offsets as no rush, so only
					// itemTime_big changes the shield position.
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] / 2 - 20);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] / 2);
					}
				} else {
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] / 2 - 20);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] / 2);
					}
				}
			} else if (role.getAnimationPack().equals("lion")
					|| role.getAnimationPack().equals("mebiuslion")
					|| role.getAnimationPack().equals("beliallion")
					|| role.getAnimationPack().equals("Gingalion")
					|| role.getAnimationPack().equals("princesslion")
					|| role.getAnimationPack().equals("mebiusbaozi")
					|| role.getAnimationPack().equals("zerobaozi")
					|| role.getAnimationPack().equals("belialbaozi")
					|| role.getAnimationPack().equals("gingabaozi")
					|| role.getAnimationPack().equals("princessbaozi")) {
				// For the lion and baozi packs, the enlarged shield is measured from four fifths
				// of the height, minus 80. With area {100, 200, 60, 80} that is 200 + 64 - 80 =
				// 184.
				if (itemTime_big > 0) {
					shield.setPosition(role.getArea()[0] + role.getArea()[2]
							/ 2, role.getArea()[1] + role.getArea(3) * 4 / 5
							- 80);
				} else {
					// In this branch the vertical coordinate comes from the role height alone and
					// does not follow area[1].
					shield.setPosition(role.getArea()[0] + role.getArea()[2]
							/ 2, -role.getHeight() / 2);
				}
			} else {
				// 载具
				if (role.getAnimationPack().equals("vehicle1")) {
					// Vehicle packs anchor from the bottom edge, area[1] + area[3], rather than
					// the middle. Type 1 vehicles use -73 or -45, and type 2 vehicles use -85 or
					// -50. With the example area the unenlarged type 1 shield sits at 280 - 45 =
					// 235.
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 73);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 45);
					}
				} else if (role.getAnimationPack().equals("mebiusvehicle1")) {
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 73);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 45);
					}
				} else if (role.getAnimationPack().equals("belialvehicle1")) {
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 73);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 45);
					}
				} else if (role.getAnimationPack().equals("Gingavehicle1")) {
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 73);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 45);
					}
				} else if (role.getAnimationPack().equals("princessvehicle1")) {
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 73);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 45);
					}
				} else if (role.getAnimationPack().equals("vehicle2")) {
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 85);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 50);
					}
				} else if (role.getAnimationPack().equals("mebiusvehicle2")) {
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 85);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 50);
					}
				} else if (role.getAnimationPack().equals("belialvehicle2")) {
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 85);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 50);
					}
				} else if (role.getAnimationPack().equals("Gingavehicle2")) {
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 85);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 50);
					}
				} else if (role.getAnimationPack().equals("princessvehicle2")) {
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 85);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 50);
					}
				}
			}
		}
		// 吸金
		if (magnet != null) {
			// Unlike the shield, the magnet groups belial together with the other base packs, so
			// belial gets the same rush offsets as them.
			if (role.getAnimationPack().equals("zero")
					|| role.getAnimationPack().equals("mebius")
					|| role.getAnimationPack().equals("belial")
					|| role.getAnimationPack().equals("Ginga")
					|| role.getAnimationPack().equals("princess")) {
				// 冲刺
				if (itemTime_rush > 0) {
					if (itemTime_big > 0) {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] / 2 - 40);
					} else {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] / 2 - 10);
					}
				} else {
					// Without rushing, the magnet stays at the role's middle whatever the size.
					magnet.setPosition(role.getArea()[0] + role.getArea()[2]
							/ 2, role.getArea()[1] + role.getArea()[3] / 2);
				}
			} else if (role.getAnimationPack().equals("lion")
					|| role.getAnimationPack().equals("mebiuslion")
					|| role.getAnimationPack().equals("beliallion")
					|| role.getAnimationPack().equals("Gingalion")
					|| role.getAnimationPack().equals("princesslion")
					|| role.getAnimationPack().equals("mebiusbaozi")
					|| role.getAnimationPack().equals("zerobaozi")
					|| role.getAnimationPack().equals("belialbaozi")
					|| role.getAnimationPack().equals("gingabaozi")
					|| role.getAnimationPack().equals("princessbaozi")) {
				// For the lion and baozi packs the magnet ignores both rush and size. It sits 20
				// below area[1], which is 180 with the example area.
				magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
						role.getArea()[1] - 20);
			} else {
				// 载具
				if (role.getAnimationPack().equals("vehicle1")) {
					// Vehicle magnet offsets match the vehicle shield offsets, so the two effects
					// overlap on vehicles.
					if (itemTime_big > 0) {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 73);
					} else {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 45);
					}
				} else if (role.getAnimationPack().equals("mebiusvehicle1")) {
					if (itemTime_big > 0) {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 73);
					} else {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 45);
					}
				} else if (role.getAnimationPack().equals("belialvehicle1")) {
					if (itemTime_big > 0) {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 73);
					} else {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 45);
					}
				} else if (role.getAnimationPack().equals("Gingavehicle1")) {
					if (itemTime_big > 0) {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 73);
					} else {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 45);
					}
				} else if (role.getAnimationPack().equals("princessvehicle1")) {
					if (itemTime_big > 0) {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 73);
					} else {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 45);
					}
				} else if (role.getAnimationPack().equals("vehicle2")) {
					if (itemTime_big > 0) {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 85);
					} else {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 50);
					}
				} else if (role.getAnimationPack().equals("mebiusvehicle2")) {
					if (itemTime_big > 0) {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 85);
					} else {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 50);
					}
				} else if (role.getAnimationPack().equals("belialvehicle2")) {
					if (itemTime_big > 0) {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 85);
					} else {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 50);
					}
				} else if (role.getAnimationPack().equals("Gingavehicle2")) {
					if (itemTime_big > 0) {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 85);
					} else {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 50);
					}
				} else if (role.getAnimationPack().equals("princessvehicle2")) {
					if (itemTime_big > 0) {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 85);
					} else {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 50);
					}
				}
			}
		}
		// The big effect is only positioned here. Its timer is checked only in the lion and baozi
		// branch.
		if (big != null) {
			if (role.getAnimationPack().equals("zero")
					|| role.getAnimationPack().equals("mebius")
					|| role.getAnimationPack().equals("Ginga")
					|| role.getAnimationPack().equals("princess")) {
				// 冲刺
				if (itemTime_rush > 0) {
					// For the base packs the big effect is placed 40 up when rushing and 20 up
					// otherwise. Belial uses 40 and 15.
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] / 2 - 40);
				} else {
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] / 2 - 20);
				}
			} else if (role.getAnimationPack().equals("belial")) {
				// 冲刺
				if (itemTime_rush > 0) {
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] / 2 - 40);
				} else {
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] / 2 - 15);
				}
			} else if (role.getAnimationPack().equals("lion")
					|| role.getAnimationPack().equals("mebiuslion")
					|| role.getAnimationPack().equals("beliallion")
					|| role.getAnimationPack().equals("Gingalion")
					|| role.getAnimationPack().equals("princesslion")
					|| role.getAnimationPack().equals("mebiusbaozi")
					|| role.getAnimationPack().equals("zerobaozi")
					|| role.getAnimationPack().equals("belialbaozi")
					|| role.getAnimationPack().equals("gingabaozi")
					|| role.getAnimationPack().equals("princessbaozi")) {
				if (itemTime_big > 0) {
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea(3) * 4 / 5 - 80);
				} else {
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] - 20);
				}
			} else {
				// 载具
				if (role.getAnimationPack().equals("vehicle1")) {
					// On vehicles the big effect ignores rush and sits 70 above the bottom edge
					// for type 1 and 75 above it for type 2.
					big.setPosition(
							role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] - 70);
				} else if (role.getAnimationPack().equals("mebiusvehicle1")) {
					big.setPosition(
							role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] - 70);
				} else if (role.getAnimationPack().equals("belialvehicle1")) {
					big.setPosition(
							role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] - 70);
				} else if (role.getAnimationPack().equals("Gingavehicle1")) {
					big.setPosition(
							role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] - 70);
				} else if (role.getAnimationPack().equals("princessvehicle1")) {
					big.setPosition(
							role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] - 70);
				} else if (role.getAnimationPack().equals("vehicle2")) {
					big.setPosition(
							role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] - 75);
				} else if (role.getAnimationPack().equals("mebiusvehicle2")) {
					big.setPosition(
							role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] - 75);
				} else if (role.getAnimationPack().equals("belialvehicle2")) {
					big.setPosition(
							role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] - 75);
				} else if (role.getAnimationPack().equals("Gingavehicle2")) {
					big.setPosition(
							role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] - 75);
				} else if (role.getAnimationPack().equals("princessvehicle2")) {
					big.setPosition(
							role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] - 75);
				}
			}
		}
		// 冲刺
		if (rush != null) {
			if (role.getAnimationPack().equals("zero")
					|| role.getAnimationPack().equals("mebius")
					|| role.getAnimationPack().equals("Ginga")
					|| role.getAnimationPack().equals("princess")) {
				if (itemTime_big > 0) {
					// The rush effect is nudged 5 right of centre. With the example area x = 135.
					// Enlarged it sits 40 up from the middle, otherwise 17 up.
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2
							+ 5, role.getArea()[1] + role.getArea()[3] / 2 - 40);
				} else {
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2
							+ 5, role.getArea()[1] + role.getArea()[3] / 2 - 17);
				}
			} else if (role.getAnimationPack().equals("belial")) {
				if (itemTime_big > 0) {
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2
							+ 5, role.getArea()[1] + role.getArea()[3] / 2 - 20);
				} else {
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2
							+ 5, role.getArea()[1] + role.getArea()[3] / 2 - 7);
				}
			} else if (role.getAnimationPack().equals("lion")
					|| role.getAnimationPack().equals("mebiuslion")
					|| role.getAnimationPack().equals("beliallion")
					|| role.getAnimationPack().equals("Gingalion")
					|| role.getAnimationPack().equals("princesslion")
					|| role.getAnimationPack().equals("mebiusbaozi")
					|| role.getAnimationPack().equals("zerobaozi")
					|| role.getAnimationPack().equals("belialbaozi")
					|| role.getAnimationPack().equals("gingabaozi")
					|| role.getAnimationPack().equals("princessbaozi")) {
				if (itemTime_big > 0) {
					// Lion and baozi rush effects sit 35 right of centre and are measured from the
					// bottom edge. Enlarged that is -110, otherwise -53.
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2
							+ 35, role.getArea()[1] + role.getArea()[3] - 110);
				} else {
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2
							+ 35, role.getArea()[1] + role.getArea()[3] - 53);
				}
			} else {
				// 载具
				if (role.getAnimationPack().equals("vehicle1")) {
					if (itemTime_big > 0) {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 10,
								role.getArea()[1] + role.getArea()[3] - 65);
					} else {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 10,
								role.getArea()[1] + role.getArea()[3] - 43);
					}
				} else if (role.getAnimationPack().equals("mebiusvehicle1")) {
					if (itemTime_big > 0) {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 10,
								role.getArea()[1] + role.getArea()[3] - 65);
					} else {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 10,
								role.getArea()[1] + role.getArea()[3] - 43);
					}
				} else if (role.getAnimationPack().equals("belialvehicle1")) {
					if (itemTime_big > 0) {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 10,
								role.getArea()[1] + role.getArea()[3] - 65);
					} else {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 10,
								role.getArea()[1] + role.getArea()[3] - 43);
					}
				} else if (role.getAnimationPack().equals("Gingavehicle1")) {
					if (itemTime_big > 0) {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 10,
								role.getArea()[1] + role.getArea()[3] - 65);
					} else {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 10,
								role.getArea()[1] + role.getArea()[3] - 43);
					}
				} else if (role.getAnimationPack().equals("princessvehicle1")) {
					if (itemTime_big > 0) {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 10,
								role.getArea()[1] + role.getArea()[3] - 65);
					} else {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 10,
								role.getArea()[1] + role.getArea()[3] - 43);
					}
				} else if (role.getAnimationPack().equals("vehicle2")) {
					// Type 2 vehicles also change the horizontal nudge with size: +15 when
					// enlarged and +8 otherwise. Type 1 vehicles use +10 for both.
					if (itemTime_big > 0) {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 15,
								role.getArea()[1] + role.getArea()[3] - 80);
					} else {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 8,
								role.getArea()[1] + role.getArea()[3] - 52);
					}
				} else if (role.getAnimationPack().equals("mebiusvehicle2")) {
					if (itemTime_big > 0) {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 15,
								role.getArea()[1] + role.getArea()[3] - 80);
					} else {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 8,
								role.getArea()[1] + role.getArea()[3] - 52);
					}
				} else if (role.getAnimationPack().equals("belialvehicle2")) {
					if (itemTime_big > 0) {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 15,
								role.getArea()[1] + role.getArea()[3] - 80);
					} else {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 8,
								role.getArea()[1] + role.getArea()[3] - 52);
					}
				} else if (role.getAnimationPack().equals("Gingavehicle2")) {
					if (itemTime_big > 0) {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 15,
								role.getArea()[1] + role.getArea()[3] - 80);
					} else {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 8,
								role.getArea()[1] + role.getArea()[3] - 52);
					}
				} else if (role.getAnimationPack().equals("princessvehicle2")) {
					if (itemTime_big > 0) {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 15,
								role.getArea()[1] + role.getArea()[3] - 80);
					} else {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 8,
								role.getArea()[1] + role.getArea()[3] - 52);
					}
				}
			}
		}
		// BOSS击杀特效
		if (bossKillRay != null) {
			// The unenlarged ray is measured from the right edge, area[0] + area[2], not the
			// centre. For the example area, x = 160 - 10 = 150 and y = 240 + 12 = 252. Enlarged,
			// it is measured from the centre plus 45.
			if (role.getAnimationPack().equals("zero")
					|| role.getAnimationPack().equals("mebius")
					|| role.getAnimationPack().equals("Ginga")
					|| role.getAnimationPack().equals("princess")) {
				if (itemTime_big > 0) {
					bossKillRay.setPosition(role.getArea()[0]
							+ role.getArea()[2] / 2 + 45, role.getArea()[1]
							+ role.getArea()[3] / 2 - 23);
				} else {
					bossKillRay.setPosition(role.getArea()[0]
							+ role.getArea()[2] - 10, role.getArea()[1]
							+ role.getArea()[3] / 2 + 12);
				}
			} else if (role.getAnimationPack().equals("belial")) {
				if (itemTime_big > 0) {
					bossKillRay.setPosition(role.getArea()[0]
							+ role.getArea()[2] / 2 + 30, role.getArea()[1]
							+ role.getArea()[3] / 2);
				} else {
					bossKillRay.setPosition(role.getArea()[0]
							+ role.getArea()[2] - 28, role.getArea()[1]
							+ role.getArea()[3] / 2 + 33);
				}
			} else if (role.getAnimationPack().equals("lion")
					|| role.getAnimationPack().equals("mebiuslion")
					|| role.getAnimationPack().equals("beliallion")
					|| role.getAnimationPack().equals("Gingalion")
					|| role.getAnimationPack().equals("princesslion")
					|| role.getAnimationPack().equals("mebiusbaozi")
					|| role.getAnimationPack().equals("zerobaozi")
					|| role.getAnimationPack().equals("belialbaozi")
					|| role.getAnimationPack().equals("gingabaozi")
					|| role.getAnimationPack().equals("princessbaozi")) {
				if (itemTime_big > 0) {
					bossKillRay.setPosition(role.getArea()[0]
							+ role.getArea()[2] / 2 + 100, role.getArea()[1]
							+ role.getArea()[3] / 2 - 55);
				} else {
					// For lion and baozi packs the unenlarged ray sits 50 beyond the right edge.
					bossKillRay.setPosition(role.getArea()[0]
							+ role.getArea()[2] + 50, role.getArea()[1]
							+ role.getArea()[3] / 2 - 20);
				}
			} else {
				// 载具
				if (role.getAnimationPack().equals("vehicle1")) {
					// On vehicles the ray is measured from the middle height, unlike the other
					// vehicle effects, which are measured from the bottom edge.
					if (itemTime_big > 0) {
						bossKillRay
								.setPosition(
										role.getArea()[0]
												+ role.getArea()[2] / 2 + 50,
										role.getArea()[1]
												+ role.getArea()[3] / 2 - 10);
					} else {
						bossKillRay.setPosition(role.getArea()[0]
								+ role.getArea()[2] - 20, role.getArea()[1]
								+ role.getArea()[3] / 2 + 33);
					}
				} else if (role.getAnimationPack().equals("mebiusvehicle1")) {
					if (itemTime_big > 0) {
						bossKillRay
								.setPosition(
										role.getArea()[0]
												+ role.getArea()[2] / 2 + 50,
										role.getArea()[1]
												+ role.getArea()[3] / 2 - 10);
					} else {
						bossKillRay.setPosition(role.getArea()[0]
								+ role.getArea()[2] - 20, role.getArea()[1]
								+ role.getArea()[3] / 2 + 33);
					}
				} else if (role.getAnimationPack().equals("belialvehicle1")) {
					if (itemTime_big > 0) {
						bossKillRay
								.setPosition(
										role.getArea()[0]
												+ role.getArea()[2] / 2 + 50,
										role.getArea()[1]
												+ role.getArea()[3] / 2 - 10);
					} else {
						bossKillRay.setPosition(role.getArea()[0]
								+ role.getArea()[2] - 20, role.getArea()[1]
								+ role.getArea()[3] / 2 + 33);
					}
				} else if (role.getAnimationPack().equals("Gingavehicle1")) {
					if (itemTime_big > 0) {
						bossKillRay
								.setPosition(
										role.getArea()[0]
												+ role.getArea()[2] / 2 + 50,
										role.getArea()[1]
												+ role.getArea()[3] / 2 - 10);
					} else {
						bossKillRay.setPosition(role.getArea()[0]
								+ role.getArea()[2] - 20, role.getArea()[1]
								+ role.getArea()[3] / 2 + 33);
					}
				} else if (role.getAnimationPack().equals("princessvehicle1")) {
					if (itemTime_big > 0) {
						bossKillRay
								.setPosition(
										role.getArea()[0]
												+ role.getArea()[2] / 2 + 50,
										role.getArea()[1]
												+ role.getArea()[3] / 2 - 10);
					} else {
						bossKillRay.setPosition(role.getArea()[0]
								+ role.getArea()[2] - 20, role.getArea()[1]
								+ role.getArea()[3] / 2 + 33);
					}
				} else if (role.getAnimationPack().equals("vehicle2")) {
					if (itemTime_big > 0) {
						bossKillRay
								.setPosition(
										role.getArea()[0]
												+ role.getArea()[2] / 2 + 15,
										role.getArea()[1]
												+ role.getArea()[3] / 2 - 20);
					} else {
						bossKillRay.setPosition(role.getArea()[0]
								+ role.getArea()[2] - 44, role.getArea()[1]
								+ role.getArea()[3] / 2 + 17);
					}
				} else if (role.getAnimationPack().equals("mebiusvehicle2")) {
					if (itemTime_big > 0) {
						bossKillRay
								.setPosition(
										role.getArea()[0]
												+ role.getArea()[2] / 2 + 15,
										role.getArea()[1]
												+ role.getArea()[3] / 2 - 20);
					} else {
						bossKillRay.setPosition(role.getArea()[0]
								+ role.getArea()[2] - 44, role.getArea()[1]
								+ role.getArea()[3] / 2 + 17);
					}
				} else if (role.getAnimationPack().equals("belialvehicle2")) {
					if (itemTime_big > 0) {
						bossKillRay
								.setPosition(
										role.getArea()[0]
												+ role.getArea()[2] / 2 + 15,
										role.getArea()[1]
												+ role.getArea()[3] / 2 - 20);
					} else {
						bossKillRay.setPosition(role.getArea()[0]
								+ role.getArea()[2] - 44, role.getArea()[1]
								+ role.getArea()[3] / 2 + 17);
					}
				} else if (role.getAnimationPack().equals("Gingavehicle2")) {
					if (itemTime_big > 0) {
						bossKillRay
								.setPosition(
										role.getArea()[0]
												+ role.getArea()[2] / 2 + 15,
										role.getArea()[1]
												+ role.getArea()[3] / 2 - 20);
					} else {
						bossKillRay.setPosition(role.getArea()[0]
								+ role.getArea()[2] - 44, role.getArea()[1]
								+ role.getArea()[3] / 2 + 17);
					}
				} else if (role.getAnimationPack().equals("princessvehicle2")) {
					if (itemTime_big > 0) {
						bossKillRay
								.setPosition(
										role.getArea()[0]
												+ role.getArea()[2] / 2 + 15,
										role.getArea()[1]
												+ role.getArea()[3] / 2 - 20);
					} else {
						bossKillRay.setPosition(role.getArea()[0]
								+ role.getArea()[2] - 44, role.getArea()[1]
								+ role.getArea()[3] / 2 + 17);
					}
				}
			}
		}
	}

}
