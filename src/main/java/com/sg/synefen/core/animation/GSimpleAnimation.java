/*
 * Plays a frame animation as a scene2d Actor. changeAnimation fetches a sample from
 * GAnimationManager and turns each frame's element data into Element objects, which hold atlas
 * regions or nested sub-animations; it also creates a GAnimationPlayer for timing. Each act call
 * asks the player for the current 1-based frame number, fires the completion listener and runs
 * per-frame scripts. Each draw call composes every element's transform with the actor's position,
 * scale, rotation and flip state before drawing it. Transforms and regions pass through static
 * scratch objects (pElement, newElement, regionBuff) and a static atlas cache that all instances
 * share, so a returned scratch object holds its values only until the next call that fills it; act
 * and draw do nothing until changeAnimation has created a player.
 */
package com.sg.synefen.core.animation;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Pool;
import com.sg.synefen.core.animation.GAnimationManager.GAnimationCompleteListener;
import com.sg.synefen.core.animation.GAnimationManager.GAnimationResListener;
import com.sg.synefen.core.animation.GAnimationManager.GAnimationSample;
import com.sg.synefen.core.animation.GAnimationManager.GAnimationScriptParser;
import com.sg.synefen.core.animation.GAnimationManager.GElementData;
import com.sg.synefen.core.animation.GAnimationManager.GFrameData;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GShapeTools;
import com.sg.synefen.core.util.GStage;

public class GSimpleAnimation extends Actor implements Pool.Poolable {
	/**
	 * Static, so switching it adds the green bounds box to the draw of every instance at once.
	 */
	public static boolean isDebug = false;
	/**
	 * Read both when Elements are built and in drawFrame; changing it without calling
	 * changeAnimation again makes drawFrame skip, or apply a second time, the transform that the
	 * build did or did not apply.
	 */
	public boolean isFastMode = false;
	private class Element{
		/**
		 * An element counts as a nested animation exactly when the constructor built a sub array,
		 * that is when res_type was not 0.
		 */
		public boolean isAnimation(){
			if(sub!=null) return true;
			return false;
		}
		
		public Element(GElementData data,boolean isSubData) {
			// isSubData is true only for fast-mode sub elements, whose incoming data is the shared
			// newElement that the next getElement call overwrites, so those elements are given a
			// new GElementData built from it instead of the shared reference.
			if(isSubData){
				this.data = new GAnimationManager.GElementData(data);
			}else{
				this.data = data;
			}
			switch(data.res_type){
			case 0:
			{
				String res_dir = data.res_dir;
				String res_name = data.res_name;
				
				// The res listener may map the directory to another one; the mapped name is then
				// both the cache key and the name recorded in the pack's resource table.
				if(resListener!=null)res_dir = resListener.changeResDir(animationPack, res_dir);
				
				TextureAtlas atlas;
				// atlasBuff is static and changeAnimation clears it right after building all
				// elements, so it only saves repeated atlas lookups for directories that occur
				// several times within one build.
				atlas = atlasBuff.get(res_dir);
				if(atlas==null){
					// Atlas files are loaded as the directory plus the .pack suffix, e.g.
					// directory ui/items loads ui/items.pack.
					atlas = GAssetsManager.getTextureAtlas(res_dir+".pack");
						atlasBuff.put(res_dir, atlas);
					Array<String> resTable = GAnimationManager.getResTable(animationPack);
					// The directory is added to the pack's resource table at most once; contains
					// with identity false compares with equals.
					if(resTable.contains(res_dir, false)==false) resTable.add(res_dir);
				}
				region = atlas.findRegion(res_name);
			}
				break;
			// Nested animation: res_dir and res_name name another sample, and data.curFrame picks
			// which of its frames is frozen into this element, so only that one frame's elements
			// are built.
			default://嵌套动画
			{
				GAnimationSample sample = GAnimationManager.getSample(GAnimationManager.createAnimationKey(data.res_dir,data.res_name));
				// getRealKeyFrame maps the stored frame number to an index, which is then used
				// directly as the row of elementDatas.
				int curFrame = GAnimationPlayer.getRealKeyFrame(sample.frameDatas,data.curFrame);
				GElementData[] subElements = sample.elementDatas[curFrame];
				sub = new Element[subElements.length];
				
				for(int i=0,l=subElements.length;i<l;i++){
					GElementData subData = subElements[i];
					// In fast mode the sub element is moved into the parent element's space once,
					// here, so drawFrame can skip that step on every draw; in normal mode the raw
					// sample data is kept and drawFrame transforms it each frame.
					if(isFastMode){
						subData = getElement(data,subData);
					}
					sub[i] = new Element(subData,isFastMode);
				}
			}
				break;
			}
		}
		/**
		 * Either the sample's own GElementData, stored by reference, or for fast-mode sub elements
		 * a separate object built from the transformed data.
		 */
		GElementData data;
		/**
		 * Set only for res_type 0; nested elements leave it null and their sub elements' regions
		 * are drawn instead.
		 */
		AtlasRegion region;
		/**
		 * Non-null exactly for nested animations, with one Element per element of the chosen
		 * nested frame.
		 */
		Element[] sub;
	}
	
	/**
	 * Pool reset: restores playback defaults and drops the listeners and the player, so act and
	 * draw return early. It also nulls the static regionBuff that every instance shares; the next
	 * drawElement call recreates it through getRegion.
	 */
	@Override
	public void reset() {
		playMode = 2;

		transMode = 0;
		// curFrameIndex is 1-based, so 1 is the first frame and index 0 is its array row.
		curFrameIndex = 1;
		index = 0;
		isAutoNextFrame = true;

		player = null;
		completeListener = null;
		resListener = null;

		regionBuff = null;
		frames = null;
		animationPack = null;
		
		setColor(Color.WHITE);
		setBounds(0, 0, 0, 0);
		setName(null);
	}
	
	/**
	 * 获取动画包名
	 * */
	public String getAnimationPack() {
		return animationPack;
	}
	
	/**
	 * 停止在第几帧
	 * @param toIndex 帧编号（从0开始）
	 * */
	public void stopAnimation(int toIndex){
		// With auto advance off, act passes the stored curFrameIndex to player.getFrameIndex
		// instead of advancing by delta; the value is stored 1-based, e.g. stopAnimation(0) stores
		// 1.
		isAutoNextFrame = false;
		curFrameIndex = (short) (toIndex+1);
	}
	
	/**
	 * 从第几帧回复play
	 * @param fromIndex 帧编号（从0开始）
	 * */
	public void resumeAnimation(int fromIndex){
		// Same 1-based conversion as stopAnimation, but with auto advance on act overwrites
		// curFrameIndex with player.getKeyFrameIndex(delta), so the value set here only stands
		// until the next act.
		isAutoNextFrame = true;
		curFrameIndex = (short) (fromIndex+1);
	}
	
	/**
	 * 获得当前帧编号
	 * @return 帧编号（从0开始）
	 * */
	public int getAnimationFrameIndex(){
		// Subtracting one gives the 0-based number; while the player reports a negative frame the
		// result is negative as well, e.g. -3 gives -4.
		return (curFrameIndex-1);
	}
	
	/**
	 * 翻转<br>
	 * 	true->变为相反的翻转状态<br>
	 *  false->无视此方向<br>
	 * @param x 是否反转X轴
	 * @param y 是否反转Y轴
	 * */
	public void flip(boolean x,boolean y){
		// Bit 0 is horizontal and bit 1 vertical, so XOR toggles each axis: from 1,
		// flip(true,true) gives 2, and flipping the same axis twice restores the earlier state.
		if(x) transMode ^= 1;
		if(y) transMode ^= 2;
	}
	
	public void setCompleteListener(GAnimationCompleteListener listener){
		this.completeListener = listener;
	}
	public void setResListener(GAnimationResListener resListener){
		this.resListener = resListener;
	}
	
	/**实例为无效对象,<br><br>
	 * 需要马上使用，请使用另一个构造器传参数
	 * @see #GSimpleAnimation(String, String)
	 * @see #GSimpleAnimation(String, String, byte, boolean)
	 * @see #GSimpleAnimation(String, String, byte, GAnimationManager.GAnimationResListener, GAnimationManager.GAnimationCompleteListener, boolean)
	 * */
	public GSimpleAnimation() {}
	/**
	 * Field initialisers run before this body, so this form plays with playMode 2, no listeners
	 * and fast mode off.
	 */
	public GSimpleAnimation(String animationPack,String animationName){
		changeAnimation(animationPack, animationName, playMode, resListener, completeListener,isFastMode);
	}
	/**
	 * The parameter shadows the field, so the passed isFastMode is used while playMode and the
	 * listeners keep their initial values.
	 */
	public GSimpleAnimation(String animationPack,String animationName,boolean isFastMode){
		changeAnimation(animationPack, animationName, playMode, resListener, completeListener,isFastMode);
	}
	public GSimpleAnimation(String animationPack,String animationName,byte playMode,boolean isFastMode){
		changeAnimation(animationPack, animationName, playMode, resListener, completeListener,isFastMode);
	}
	public GSimpleAnimation(String animationPack,String animationName,byte playMode,GAnimationResListener resListener,GAnimationCompleteListener completeListener,boolean isFastMode) {
		changeAnimation(animationPack, animationName, playMode, resListener, completeListener,isFastMode);
	}
	
	/**
	 * 换动画
	 * @param aniName 动画名
	 * */
	public void changeAnimation(String aniName){
		// Keeps the current pack, play mode, listeners and fast mode and changes only the
		// animation name; all Element data and the player are rebuilt.
		changeAnimation(animationPack, aniName, playMode, resListener, completeListener,isFastMode);
	}
	public void changeAnimation(String aniName,byte playMode){
		changeAnimation(animationPack, aniName, playMode, resListener, completeListener,isFastMode);
	}
	/**
	 * 换动画包，播放模式不变
	 * @param aniPack 动画包名
	 * @param aniName 动画名
	 * */
	public void changeAnimation(String aniPack,String aniName){
		changeAnimation(aniPack, aniName, playMode, resListener, completeListener,isFastMode);
	}
	
	public void changeAnimation(String aniPack,String aniName,boolean isFastMode){
		changeAnimation(aniPack, aniName, playMode, resListener, completeListener,isFastMode);
	}
	public void changeAnimation(String aniPack,String aniName,byte playMode,boolean isFastMode){
		changeAnimation(aniPack, aniName, playMode, resListener, completeListener,isFastMode);
	}
	
	/**
	 * Order matters: isFastMode, animationPack and resListener are stored before the Element
	 * objects are built, because the Element constructor reads all three.
	 */
	protected void changeAnimation(String aniPack,String aniName,byte playMode,GAnimationResListener resListener,GAnimationCompleteListener completeListener,boolean isFastMode){
		this.isFastMode = isFastMode;
		GAnimationSample sample = GAnimationManager.getSample(aniPack, aniName);
		
		// An unknown pack or name prints the requested pair and every entry of
		// GAnimationManager.getAnimationList() to stderr.
		if(sample==null){
			System.err.println("can't find animation ["+aniPack+" "+aniName+"]\r\n begin");
			String[] animationList = GAnimationManager.getAnimationList();
			for(String str : animationList){
				System.err.println(" __________ "+str);
			}
			System.err.println(" __________ end");
		}
		
		this.playMode = playMode;
		this.completeListener = completeListener;
		this.animationPack = aniPack;
		this.resListener = resListener;		
		
		// Each row of elementDatas is one frame; frameDat mirrors it with one Element per element,
		// so frameDat[i] is what draw uses for 0-based frame i.
		GElementData[][] data = sample.elementDatas;
		frameDat = new Element[data.length][];
		for(int i=0;i<data.length;i++){
			frameDat[i] = new Element[data[i].length];
			for(int j=0;j<data[i].length;j++){
				frameDat[i][j] = new Element(data[i][j],false);
			}
		}
		frames = sample.frameDatas;
		// Cleared after the build, so the static cache holds no atlases between changeAnimation
		// calls.
		atlasBuff.clear();
		
		player = new GAnimationPlayer(GStage.getSleepTime(),frames,playMode);
		
		player.getKeyFrameIndex(0f);
		
		// Origin, size and name come from the sample; drawElement and hit both treat the actor
		// position as the origin point, not as the lower-left corner.
		setOrigin(sample.originX, sample.originY);
		setSize(sample.width, sample.height);
		setName(sample.name);
		
		runInitScript(sample.initScript);
		
		// Read again after the init script has run; index is the 0-based row abs(curFrameIndex) -
		// 1, so a reported -2 still gives row 1.
		this.curFrameIndex = player.getKeyFrameIndex(0f);
		this.index = (short) (Math.abs(curFrameIndex)-1);
	}
	
	/**执行指定动画的初始化脚本
	 * @param animationName 动画名
	 * */
	public void runInitScript(String animationName){
		// Looks the name up in the current pack and runs that sample's init script against this
		// actor without rebuilding frames or the player.
		GAnimationSample sample = GAnimationManager.getSample(animationPack, animationName);
		runInitScript(sample.initScript);
	}
	
	/**
	 * Does nothing without a registered init parser or with a null or empty script table;
	 * otherwise the parser receives this actor and the whole table.
	 */
	private void runInitScript(String[][] initScript){
		GAnimationScriptParser parser = GAnimationManager.getAnimationInitParser();
		if(parser==null) return;
		if(initScript==null) return;
		if(initScript.length==0) return;
		parser.parse(this, initScript);
	}
	
	/**
	 * Frame scripts are found by 0-based index into frames; negative indices and frames with no
	 * script entries are skipped.
	 */
	private void runFrameScript(int index){
		GAnimationScriptParser parser = GAnimationManager.getFrameParser();
		if(parser==null) return;
		if(index<0) return;
		if(frames[index].script==null) return;
		if(frames[index].script.length==0) return;
		parser.parse(this, frames[index].script);
	}
	
	/**动画播放模式*/
	private byte playMode = 2;
	/**变形方式<br>
		0-无任何变换<br>
		1-水平翻转<br>
		2-垂直翻转<br>
		3-水平+垂直翻转<br>
	*/
	private byte transMode;
	
	/**动画播放器*/
	private GAnimationPlayer player;
	/**动画开始计数是 1*/
	private short curFrameIndex = 1;
	/**
	 * 0-based row into frameDat, kept as abs(curFrameIndex) - 1 so it stays a valid row even when
	 * curFrameIndex is negative.
	 */
	private short index = 0;
	/**
	 * When false, act stops advancing by delta and asks the player to resolve the stored
	 * curFrameIndex instead.
	 */
	private boolean isAutoNextFrame = true;
	private Element[][] frameDat;
	private GFrameData[] frames;
	private String animationPack;
	
	/**播放完成监听器*/
	private GAnimationCompleteListener completeListener;
	/**资源路径监听器<br>
	 * 方便动态更换资源包<br>
	 */
	private GAnimationResListener resListener;
	/**绘制用的区域缓存*/
	private static AtlasRegion regionBuff;
	/**
	 * Scratch parent data that getActorElement refills on every call; being static, it is shared
	 * by all instances.
	 */
	private static final GElementData pElement = new GElementData(null);
	/**
	 * Shared output of getElement that every call overwrites; drawFrame feeds it back into
	 * getElement, which works because getElement reads each field of its input before writing that
	 * field of newElement.
	 */
	private static final GElementData newElement = new GElementData(null);
	/**
	 * Atlas cache keyed by the possibly remapped resource directory, filled during Element
	 * construction and cleared at the end of changeAnimation.
	 */
	private static final ObjectMap<String, TextureAtlas> atlasBuff = new ObjectMap<String, TextureAtlas>();
	
	/**把Actor自身的变换填入共用的元素数据*/
	private GElementData getActorElement(){
		pElement.x = getX();
		pElement.y = getY();
		pElement.w = getWidth();
		pElement.h = getHeight();
		pElement.originX = getOriginX();
		pElement.originY = getOriginY();
		pElement.rotation = getRotation();
		pElement.scaleX = getScaleX();
		pElement.scaleY = getScaleY();
		pElement.transMode = transMode;
		// -1 is the argb value the draw code treats as no alpha change, so the actor itself never
		// scales the alpha of its elements.
		pElement.argb = -1;
		return pElement;
	}
	
	/**
	 * 把子元素变换到父元素的坐标系中
	 * @return 共用的newElement
	 * */
	private GElementData getElement(GElementData pElement,GElementData element){
		// Works in the parent's frame: localX/localY is the vector from the parent origin to the
		// child's origin point, and worldOriginX/Y is the offset from there back to the child's x,
		// so with no parent scale or rotation x and y come out unchanged.
		float pOX = pElement.originX;
		float pOY = pElement.originY;
		float x = element.x;
		float y = element.y;
		float rotation = element.rotation;
		float scaleX = element.scaleX;
		float scaleY = element.scaleY;
		float ox = -x - element.originX + pOX;
		float oy = -y - element.originY + pOY;
		float localX = -ox;
		float localY = -oy;
		float worldOriginX = x - localX;
		float worldOriginY = y - localY;
		
		float pSX = pElement.scaleX;
		float pSY = pElement.scaleY;
		// Parent scale stretches that vector and the child's own scale: with parent originX 0,
		// child x 10, child originX 5 and pSX 2, localX goes from 15 to 30 and x becomes 30 - 5 =
		// 25.
		if(pSX!=1f||pSY!=1f){
			localX *= pSX;
			localY *= pSY;
			scaleX *= pSX;
			scaleY *= pSY;
		}
		
		float pR = pElement.rotation;
		// Parent rotation turns the origin vector by pR degrees about the parent origin and adds
		// pR to the child's rotation, so the child turns with its parent.
		if(pR!=0f){
			float cos = MathUtils.cosDeg(pR);
			float sin = MathUtils.sinDeg(pR);
			x = localX*cos - localY*sin + worldOriginX;
			y = localY*cos + localX*sin + worldOriginY;
			rotation += pR;
		}else{
			x = localX + worldOriginX;
			y = localY + worldOriginY;
		}
		
		ox = element.originX;
		oy = element.originY;
		float pW = pElement.w;
		float pH = pElement.h;
		float w = newElement.w = element.w;
		float h = newElement.h = element.h;
		
		// The child's new flip mode is the XOR of both modes, and transMode ^ newValue equals the
		// parent's mode, so the switch mirrors by the parent's flip only.
		byte transMode = element.transMode;
		byte newValue = newElement.transMode = (byte) (transMode ^ pElement.transMode);
		switch(transMode ^ newValue){
		// Horizontal mirror inside the parent's width: pW 100, x 10, w 20 gives x 70; the origin
		// mirrors within the element, and rotation changes sign because mirroring reverses the
		// turning direction.
		case 1:
			rotation = 360f - rotation;
			x = pW - x - w;
			ox = w - ox;
			break;
		case 2:
			rotation = 360f - rotation;
			y = pH - y - h;
			oy = h - oy;
			break;
		// Mirroring both axes equals a half turn, so rotation keeps its value while position and
		// origin mirror on both axes.
		case 3:
			x = pW - x - w;
			y = pH - y - h;
			ox = w - ox;
			oy = h - oy;
			break;
		default:
			break;
		}
		
		newElement.res_dir = element.res_dir;
		newElement.res_name = element.res_name;
		newElement.res_type = element.res_type;
		newElement.scaleX = scaleX;
		newElement.scaleY = scaleY;
		newElement.originX = ox;
		newElement.originY = oy;
		// The parent position is added last, so scaling, rotating and mirroring all happen in
		// coordinates relative to the parent.
		newElement.x = x + pElement.x;
		newElement.y = y + pElement.y;
		newElement.rotation = rotation;
		newElement.argb = element.argb;
		return newElement;
	}
	
	/**
	 * Draws one element already in actor space; subtracting the actor's origin makes the actor
	 * position the origin point, matching the shift in hit.
	 */
	private void drawElement(Batch batch,GElementData element,AtlasRegion region){
		String res_dir = element.res_dir;
		String res_name = element.res_name;
		float x = element.x - getOriginX();
		float y = element.y - getOriginY();
		float ox = element.originX;
		float oy = element.originY;
		float scaleX = element.scaleX;
		float scaleY = element.scaleY;
		float rotation = element.rotation;
		float w = element.w;
		float h = element.h;
		int argb = element.argb;
		
		Color oldColor = batch.getColor();
		boolean isChangeColor = argb!=-1;
		// Only the top byte of argb is used, and it scales the current batch alpha: 0x80 in that
		// byte gives 128/255, about half the current alpha, while red, green and blue stay
		// unchanged.
		if(isChangeColor){
			//只取argb中的透明度
			float a = ((argb & ~0xffffff)>>>24)/255f*oldColor.a;
			float r = oldColor.r;
			float g = oldColor.g;
			float b = oldColor.b;
			batch.setColor(r, g, b, a);
		}
		
		// getRegion copies the region into the static regionBuff and flips that copy, so the atlas
		// region passed in is not flipped.
		getRegion(region, element.transMode);
		// Fast path when nothing transforms the element; the plain draw uses the region's own
		// size, not w and h.
		if(scaleX==1f&&scaleY==1f&&rotation==0f&&!regionBuff.rotate){
			batch.draw(regionBuff, x, y);
		}else{
			// A single negative scale mirrors the image, so rotation changes sign as in the
			// one-axis cases of getElement.
			if(scaleX*scaleY<0f) rotation = 360f - rotation;
			if(regionBuff.rotate){
				// Regions packed rotated in the atlas use the overload with the clockwise flag,
				// passed as false.
				batch.draw(regionBuff, x, y, ox, oy, w, h, scaleX, scaleY, rotation, false);
			}else{
				batch.draw(regionBuff, x, y, ox, oy, w, h, scaleX, scaleY, rotation);
			}
		}
		
		if(isChangeColor) batch.setColor(oldColor);
	}
	
	/**
	 * Nested elements apply their own alpha to all their sub elements; each sub element then goes
	 * through getElement twice, first into the nested element's space (skipped in fast mode, done
	 * at build time) and then into actor space.
	 */
	private void drawFrame(Batch batch,Element[] elements){
		for(int i=0;i<elements.length;i++){
			if(elements[i].isAnimation()){
				int argb = elements[i].data.argb;
				// cpy gives a separate Color, so the saved value is unaffected while setColor
				// changes the batch color for the sub elements.
				Color oldColor = batch.getColor().cpy();
				boolean isChangeColor = argb!=-1;
				if(isChangeColor){
					float a = ((argb & ~0xffffff)>>>24)/255f*oldColor.a;
					float r = oldColor.r;
					float g = oldColor.g;
					float b = oldColor.b;
					batch.setColor(r, g, b, a);
				}
				
				Element[] sub = elements[i].sub;
				for(int j=0;j<sub.length;j++){
					GElementData subData = sub[j].data;
					if(!isFastMode){
						subData = getElement(elements[i].data,subData);
					}
					drawElement(batch, getElement(getActorElement(), subData), sub[j].region);
				}
				if(isChangeColor) batch.setColor(oldColor);
			}else{
				// A plain element only needs the one transform into actor space.
				drawElement(batch, getElement(getActorElement(), elements[i].data), elements[i].region);
			}
		}
	}
	
	private void setRegion(AtlasRegion reg){
		// setRegion resets the texture coordinates from reg, which also undoes the flip applied
		// for the previous element; the remaining fields are copied one by one.
		regionBuff.setRegion(reg);
		regionBuff.index = reg.index;
		regionBuff.name = reg.name;
		regionBuff.offsetX = reg.offsetX;
		regionBuff.offsetY = reg.offsetY;
		regionBuff.packedWidth = reg.packedWidth;
		regionBuff.packedHeight = reg.packedHeight;
		regionBuff.originalWidth = reg.originalWidth;
		regionBuff.originalHeight = reg.originalHeight;
		regionBuff.rotate = reg.rotate;
		regionBuff.splits = reg.splits;
	}
	
	/**
	 * Returns the shared regionBuff, created from the first region used and overwritten by each
	 * later call, so the caller has to draw it before calling again.
	 */
	private AtlasRegion getRegion(AtlasRegion reg,int transMode){
		if(regionBuff==null){
			regionBuff = new AtlasRegion(reg);
		}else{
			setRegion(reg);
		}
		// transMode uses the same bits as flip: 1 horizontal, 2 vertical, 3 both.
		switch(transMode){
		case 1:
			regionBuff.flip(true, false);
			break;
		case 2:
			regionBuff.flip(false, true);
			break;
		case 3:
			regionBuff.flip(true, true);
			break;
		default:
			break;
		}
		return regionBuff;
	}
	
	/**
	 * Order per tick: completion callback, frame lookup, index update, then the frame script when
	 * the player reports an updated frame.
	 */
	@Override
	public void act(float delta) {
		super.act(delta);
		if(player==null) return;
		
		if(completeListener!=null){
			if(player.isFinished()){
				completeListener.complete(this);
				// The listener may call reset, which nulls the player, so this check ends the tick
				// before the player is used again.
				if(player==null) return;
			}
		}
		if(isAutoNextFrame) {
			this.curFrameIndex = player.getKeyFrameIndex(delta);
		}
		else {
			this.curFrameIndex = (short) player.getFrameIndex(curFrameIndex);
		}
		//从(1)表示帧开始
		this.index = (short) (Math.abs(curFrameIndex)-1);
		if(player.updateFrame()){
			runFrameScript(index);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if(player==null) return;
		
		Color color = getColor();
		// Actor color times parentAlpha becomes the batch color, which the element alpha in
		// drawElement then scales further.
		batch.setColor(color.r, color.g, color.b, color.a*parentAlpha);
		
		// A negative frame number hides the actor for this draw; otherwise the 0-based row is
		// drawn.
		if(curFrameIndex>=0) drawFrame(batch, frameDat[index]);	
		
		if(isDebug){			
			// Debug box: the actor's scaled bounds placed around the origin point, with rotation
			// sign flipped for a single-axis flip as in drawElement.
			float x = getX() - getOriginX()*getScaleX();
			float y = getY() - getOriginY()*getScaleY();
			float w = getWidth()*getScaleX();
			float h = getHeight()*getScaleY();
			
			float ox = getOriginX()*getScaleX();
			float oy = getOriginY()*getScaleY();
			float rotation = getRotation();
			
			if(transMode==1||transMode==2) rotation = 360f - rotation;
			
			GShapeTools.drawRectangle(batch, Color.GREEN, x, y, w, h, ox, oy, rotation, false);
		}
	}
	
	/**
	 * 命中检测按原点偏移
	 * */
	@Override
	public Actor hit(float x, float y, boolean touchable) {
		// Drawing puts the actor's origin at its position, so shifting the point by the origin
		// maps the drawn image onto the 0..width, 0..height box that the default Actor hit test
		// checks.
		x+= getOriginX();
		y+= getOriginY();
		return super.hit(x, y, touchable);
	}
	
	/**
	 * Non-static inner class holding name tables, numeric codes, flags and counters; Java permits
	 * its static members only because each one is a compile-time constant.
	 */
	private class abc{
		
		public final String[] animation = {
				"mebius","zero","belial","girl",
				"baoshi06","baoxian01",
				"bullet01","bullet02","bullet03","bullet04","bullet05","bullet06",
				"bullet07","bullet08","bullet09","bullet10","bullet11","bullet12",
				"bullet13","bullet14","bullet15","bullet16","bullet17","bullet19",
				"bullet20","bullet21","bullet22","bullet23","bullet24","bullet25",
				"bullet26","bullet27","bullet28","bullet29","bullet30","bullet31",
				"bullet32","bullet33","bullet34","bullet35","bullet36","bullet37",
				"bullet38","bullet39","bullet40","bullet41","bullet42","bullet43",
				"bullet44","bullet45","bullet46","bullet47","bullet48","bullet49",
				"dijiall","huoli02","huoli03","jiaxie04","jinbi06","jinbi07","jinbi08",
				"wing1","wing2","wing3","zhuanhuan05",
				"ginga","liaoji","jingzi",
				"bullet50","bullet51","bullet52","kefu",};
		
		/**
		 * Twenty-four entries, boss1 to boss24 in order, so entry i holds the name ending in i +
		 * 1.
		 */
		public final String[] bossAnimation = {
				"boss1","boss2","boss3","boss4","boss5","boss6","boss7","boss8","boss9","boss10","boss11","boss12","boss13","boss14","boss15","boss16","boss17","boss18","boss19","boss20"
				,"boss21","boss22","boss23","boss24",
		};
		
		/**
		 * Nine entries with jinbi06 at both index 0 and index 6, so the name alone does not
		 * identify a single index.
		 */
		private final String[] ANIMATION = {"jinbi06","huoli02","huoli03","zhuanhuan05","jiaxie04","baoxian01","jinbi06",
				"jinbi07","jinbi08"};
		/**
		 * Ten entries; indices 0 and 6 to 9 are null, so code that indexes this table has to allow
		 * for null.
		 */
		private final String[] PARTICLE = {null,"item_huoli","item_max","item_hudun","item_shengming","item_baoxian",null,null,null,null};
		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;
		/**
		 * Codes in this class are not unique: 20 is used by PP_ENJOYGIFTS, chaozhi_jinli, PP_XXXX,
		 * PP_TeHuiLibao and PP_LUCKY_FOOTBALL, so a value alone cannot tell which constant it came
		 * from.
		 */
		public final byte PP_ENJOYGIFTS = 20;//赏金
		public final byte PP_MAXENERGY = 18;//能量上限
		public final byte PP_RECYCALENERGY = 19;
		public final byte PP_MONEYGIFT = 17;
		
		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;
		
		public boolean isPauseGift = false;
		public boolean isFailGift = false;
		
		public boolean islongo2015 = false;
		public boolean isZMKX2014 = false;
		public boolean isJDMB = false;
		public boolean isThreesend = false;
		public boolean is321 = false;
		
		public boolean isPauseSDKAd = false;	//是否暂停第三方广告
		
		public boolean isjinli = false;
		
		public boolean isXiaomi = false;
		public boolean isJinliZhuanqu = false;
		public boolean ischaozhi2 = false;
		public boolean isChangepay = false;
		public int isSDKPay = 1;
		public boolean isWeixin = false;
		public boolean isNOpay = false;
		/**
		 * This private isDebug shadows the outer static isDebug inside abc, so code in abc reads
		 * this field, which starts true, whatever the outer flag holds.
		 */
		private boolean isDebug = true;
		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		public boolean isJINLI = false;	
		/**
		 * Unlike the surrounding codes, these five are not final, so their values can change at
		 * run time.
		 */
		public byte PP_OPENRANK = 0;
		public byte PP_SHIERD = 3;
		public byte PP_BOMB =2;
		public byte PP_REBORN = 4;
		public byte PP_MAGICPLANE = 1;
		
		public final byte PP_MONEY = 5;
		public final byte PP_BUYMAX = 6;
		
		public static final byte PP_GETALL_CARDS = 19;	//一键领取所有卡牌
		public final byte PP_SUPPY_SUPERGIFTS = 12;	//补给礼包
		public final byte PP_PAUSE_SUPERGIFTS = 13;	//暂停礼包
		public final byte PP_MONEY_SUPERGIFTS = 14;
		public final byte PP_GIFTS = 15;
		public final byte PP_XINSHOU = 16;//新手礼包
		public final byte PP_360 = 17;//360大礼包
		/**
		 * PP_JZ is an int while the neighbouring codes are bytes.
		 */
		public final int PP_JZ = 18;
		public final byte PP_SHUANGDAN = 19;//双旦大礼包
		public final byte PP_XXXX = 20;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
		public boolean isLogoGift = false;
		
		/******************************  各种活动 Start **********************************/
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
		public final byte pp_TYLBCompensation = 27;//通用礼包补偿
		public final byte PP_WeiXinLiBao = 30;//微信礼包
		public final byte PP_GGHuoDongLiBao = 31;//公告-活动-礼包
		public final byte PP_GGVIP = 32;//vip礼包
		public final byte PP_GGRoles = 33;//角色礼包
		public final byte PP_GGMounts = 34;//坐骑礼包
		
	    public final byte PP_MXLB = 35;
	    public final byte PP_JINLIHAOHUA = 36;
	    public final byte PP_JINLICHAOZHI = 37;//超值礼包
	    public final byte PP_JINLIZUANSHI255 = 38;//钻石礼包（255）
	    public final byte PP_JINLIZUANSHI65 = 39; //钻石礼包（65）
	    /**
	     * These static codes reuse values of the instance codes above, e.g. 7 to 10 also belong to
	     * PP_GIFTSone, PP_GIFTStwo, PP_GIFTSoneRANK and PP_GIFTStwoRank.
	     */
	    public static final byte PP_CZLB = 7;
	    public static final byte PP_HHLB = 8;
	    public static final byte PP_XYDLB = 9;
	    public static final byte PP_VIP = 10;
	    
	    public static final byte PP_JIDE = 0;
	    
	    public static final byte PP_SUPPY_GOLDGIFTS = 6;
	    public static final byte PP_NEWCOMEGIFTS = 7;	//新进玩家 礼包
	    public static final byte PP_CHANLLENGE_GIFTS = 14;	//挑战礼包
	    public static final byte PP_GOODS_GIFTS = 15;	//道具礼包
	    public static final byte PP_ROLES_GIFTS = 16;	//角色礼包
	    public static final byte PP_MONEY_GIFTS = 18;
	    public static final byte PP_LUCKY_FOOTBALL = 20;
	    
	    public static final byte PP_EXTREMEGIFTS = 21;
		/******************************  各种活动 End **********************************/
		
		//------------渠道常量
		public final int CHANNEL_360 = 0;
		/**
		 * Channel codes run consecutively from 0 to 19, then jump to 23 and on to 100 and 101.
		 */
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
		
		private float a;
		private float b;
		private float c;
		private String name;
		
		/**
		 * Separate from RANK_COUNT below, which is 24.
		 */
		private final int RANKLISTCOUNT = 14;
		
		//-----------缓存设置-------------//
		private int bossRank = 1;
		
		/** 分数 */
		private int score = 0;
		
		/** 水晶*/
		private int crystal;
		
		private int crystal100;
		/** 机体血量 */
		private int life = 2;
		/** 护盾值 */
		private int shield = 0;
		/** 炸弹情况 */
		private int bomb = 0;
		/** 选中的机体 */
		private int curPlane;
		/** 关卡 */
		private int level;
		/** 累积水晶 */
		private int totalCrystal;
		/** 累积击杀 */
		private int killNum;
		/** 起飞关卡 */
		private int startLevel;
		/** 力量 */
		private int power = 0;
		/** 翼级别 */
		private int wingLevel = 0;
		private int wingPower = 0;
		/** 炸弹威力值 */
		private int bombPower = 3;
		/** 水晶加成比 */
		private int crystalRate = 0;
		/** 存档版本 */
		private byte saveVersion = 1;
		/** 版本 */
		public final byte VERSION = 1;
		/** 是否已获得360礼包*/
		private boolean isGot360Gift=false;
		/*------------排行相关缓存-------------*/
		/** 玩家名字 */
		private String userName = "";
		/** 玩家id,默认30 */
		private int userId = 30;
		/** 排行榜数量 */
		public final int RANK_COUNT = 24;

		/** 炸弹使用情况 */
		private byte[] bombUse = new byte[5];
		/** boss难度 */		
		public byte[] bossDiff = new byte[50];
		/** 引导教程*/
		private boolean[] isTeached = new boolean[20];
		
		/** 是否强制收费 */
		public boolean force_charging = false;
		/** 是否显示电信logo */
		public boolean dianxin_logo = false;
		/** 是否显示sg logo */
		public boolean sg_logo = true;
		/** 是否电信信息点 */
		public boolean dianxin_about = false;
		/** 是否MGC信息点 */
		public boolean mgc_about = false;
		/** 百度logo是否显示 */
		public boolean baidu_about = false;
		/** 更多游戏 */
		public boolean more_game = false;
		/** 二次计费按钮是否可用 */
		public boolean second_charging = true;
		/** 多酷退出游戏 */
		public boolean duoku_exit = false;
		/** 声音控制 */
		public boolean sound_ctrl = false;
		/** 联通无操作 */
		public boolean lt_wucaozuo = false;
		/** 豌豆荚广告 */
		public boolean wdj_ads = false;
		/** 豌豆荚排行榜 */
		public boolean wdj_leaderboard = false;
		/** 新手礼包 */
		public boolean xinshou_gift = true;
		/** 是否移动支付 */
		public boolean mm_jifei = false;
		/** 双旦礼包 */
		public boolean shuangdan_gift = false;
		
		public boolean sdk_360 = false;
		
		
		public boolean is_Xiaomi = false;
		
		public boolean open_td = false;
		/** 是否联想*/
		public boolean isLenovo = false;
		/** 第二版公告 */
		public boolean gonggao2 = false;
		public boolean custom_cast = false;
		public int advance = 1;
		public boolean sgdm_about = false;
		
		public boolean isJudgeAB = false;
		
		public boolean isWaLi = false;
		
		/** 是否金立*/
		public boolean isJinLi=false;
		
		public boolean addParty =false;
		
		/** 是否360*/
		public boolean my_360 =false;
		/** 是否百度渠道*/
		public boolean my_Baidu =false; 
		public boolean jinli_WEIXIN =false; 
		
		public boolean notpayIndex =false; 
		public boolean isActivity =false; 
		
		public boolean isShopOnly =false;
		public boolean isShopOnly_other =false;
		
		/**
		 * These fields start at Java defaults (false, 0, null); moveX and moveY are set to 0
		 * explicitly, with the same result.
		 */
		protected boolean transform;
		protected boolean beginTransform;
		protected float moveX = 0;
		protected float moveY = 0;
		protected int[] curShooter;
		protected float burstTime;
		protected float rebornTime;
		protected float changeCrystalTime;
		
	}
}
