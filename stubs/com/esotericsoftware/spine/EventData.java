// Stand-in for the Spine 2.x runtime's EventData: a type only. SkeletonJson reads no events, so
// SkeletonData.findEvent always answers null.
package com.esotericsoftware.spine;

public class EventData {
}
