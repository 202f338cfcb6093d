// Stand-in for the Spine 2.x runtime's AnimationState: plays animations by time only. Each track
// entry's time advances with update (times the time scale); a non-looping entry is complete once
// its time reaches its end time (the animation's duration unless set). Callers poll isComplete.
// No listeners, queueing or mixing; apply poses nothing.
package com.esotericsoftware.spine;

import com.badlogic.gdx.utils.Array;

public class AnimationState {
	private final Array<TrackEntry> tracks = new Array<TrackEntry>();
	private float timeScale = 1;

	/**
	 * The data is neither kept nor checked here, so null is accepted, while the Spine 2.x runtime
	 * keeps it for mix times and rejects null.
	 */
	public AnimationState (AnimationStateData data) {
	}

	public void update (float delta) {
		for (TrackEntry entry : tracks)
			if (entry != null) entry.time += delta * timeScale;
	}

	public void apply (Skeleton skeleton) {
	}

	public TrackEntry getCurrent (int trackIndex) {
		return trackIndex < tracks.size ? tracks.get(trackIndex) : null;
	}

	/** Starts the animation on the track from time 0, replacing what played there. */
	public TrackEntry setAnimation (int trackIndex, Animation animation, boolean loop) {
		while (tracks.size <= trackIndex)
			tracks.add(null);
		TrackEntry entry = new TrackEntry(animation, loop);
		tracks.set(trackIndex, entry);
		return entry;
	}

	public float getTimeScale () {
		return timeScale;
	}

	public void setTimeScale (float timeScale) {
		this.timeScale = timeScale;
	}

	public static class TrackEntry {
		private final Animation animation;
		private final boolean loop;
		float time, endTime;

		TrackEntry (Animation animation, boolean loop) {
			this.animation = animation;
			this.loop = loop;
			endTime = animation.duration;
		}

		public Animation getAnimation () {
			return animation;
		}

		public float getTime () {
			return time;
		}

		public void setTime (float time) {
			this.time = time;
		}

		public float getEndTime () {
			return endTime;
		}

		public void setEndTime (float endTime) {
			this.endTime = endTime;
		}

		/** True once a non-looping entry has played to its end time. */
		public boolean isComplete () {
			return !loop && time >= endTime;
		}
	}
}
