/*
 * Defines the fixed set of states a scene object can take.
 */
package com.sg.synefen.gameLogic.scene.spine;

/**
 * 状态机
 */
public enum State {
	/**
	 * Declaration order sets each ordinal, so walk is zero.
	 */
	walk, jump, QMPWS1, QMPWS2, animation1, animation2
}
