/*
 * Loads the game's JSON data tables into public static maps and lists that the rest of the game
 * reads, and builds the default save-data object. Each loader resolves a path with GRes or MyGRes
 * and parses the file. Most do this through getJsonValue, which drops the file's first 10 bytes
 * before parsing. Each entry is copied into a small holder class and stored under an id, a name or
 * a position. The tables are process-wide shared state: only loadRankMapData and loadPetData clear
 * theirs first, so other loaders overwrite same-key entries on repeated calls, and luckData grows
 * by appending. Several loaders first read the text with GRes.readTextFile and only print a
 * message when it returns null.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.ObjectMap;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GRes;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.scene.MyMainMenu;
import com.sg.synefen.gameLogic.scene.MyMainQuest;
import com.sg.synefen.gameLogic.scene.PkInformation;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds no instance state; every table and loader is static, so data loaded once is visible to all
 * callers until it is replaced.
 */
public class MyData {

	/**
	 * One background definition: the atlas and animation-pack names plus its element list, all
	 * filled by loadBG.
	 */
	public static class BGData{
		String textureAtlas;
		String animationPack;
		BGElement[] bgElement;
	}

	/**
	 * One element of a background; loadBG copies each field from the JSON key of the same name.
	 */
	public static class BGElement{
		int type;
		int loopLength;
		int loopNum;
		float loopTime;
		float x;
		float y;
		String imageName;
	}
	
	/**
	 * Backgrounds keyed by their position in the file's top-level array (0, 1, 2, ...), not by any
	 * id field.
	 */
	public static IntMap<BGData> bgData = new IntMap<BGData>();
	
	/**
	 * Parses the named file through getJsonValue and expects a top-level array whose entries carry
	 * textureAtlas, animationPack and a data array of elements. Entry i is stored under key i, so
	 * a reload replaces the same keys, and a shorter file leaves older higher keys in place.
	 */
	public static void loadBG(String fileName){
		String fullName = GRes.getDataPath(fileName + ".json");
		JsonReader jsonReader = new JsonReader();
		JsonValue arrayJsonValue = getJsonValue(fullName);
		for(int i=0;i<arrayJsonValue.size; i++){
			BGData data = new BGData();
			JsonValue v = arrayJsonValue.get(i);
			data.textureAtlas = v.getString("textureAtlas");
			data.animationPack = v.getString("animationPack");
			JsonValue aValue = v.get("data");
			// The element array is sized from the JSON array, so an empty data array gives a
			// zero-length bgElement.
			data.bgElement = new BGElement[aValue.size];
			for(int j=0; j<aValue.size; j++){
				JsonValue vValue = aValue.get(j);
				data.bgElement[j] = new BGElement();
				data.bgElement[j].type = vValue.getInt("type");
				data.bgElement[j].loopLength = vValue.getInt("loopLength");
				data.bgElement[j].loopTime = vValue.getFloat("loopTime");
				data.bgElement[j].x = vValue.getFloat("x");
				data.bgElement[j].y = vValue.getFloat("y");
				data.bgElement[j].imageName = vValue.getString("imageName");
				data.bgElement[j].loopNum = vValue.getInt("loopNum");
			}
			bgData.put(i, data);
		}
	}
	
	/**
	 * A placeable map object; type is filled from the JSON layer key and imageName from imageID,
	 * and ox/oy stay 0 unless datEx supplies two numbers.
	 */
	public static class MapObjectData{
		int id;
		int type;
		int width;
		int height;
		String imageName;
		int offsetX;
		int offsetY;
		int ox;
		int oy;
	}
	
	/**
	 * Selector values for loadObjData, whose switch tests the literals 0 and 1 that match these.
	 */
	public static final int LOAD_COIN = 0;
	public static final int LOAD_BARRIER = 1;
	
	/**
	 * Coin and barrier definitions from objDef.json, each keyed by the entry's id; the two maps
	 * are read from different data paths.
	 */
	public static IntMap<MapObjectData> coinData = new IntMap<MapObjectData>();
	public static IntMap<MapObjectData> barrierData = new IntMap<MapObjectData>();
	
	/**
	 * Type 0 reads objDef.json from the coin data path into coinData, and type 1 reads the same
	 * file name from the general data path into barrierData. Any other type leaves fullName null
	 * and loads nothing. An entry whose id repeats overwrites the earlier one.
	 */
	public static void loadObjData(int type){
		String fullName = null;
		IntMap<MapObjectData> map = null;
		switch (type) {
		case 0:
			fullName = MyGRes.getDataCoinPath("objDef.json");
			map = coinData;
			break;
		case 1:
			fullName = GRes.getDataPath("objDef.json");
			map = barrierData;
			break;

		default:
			break;
		}
		
		if(fullName != null){
			JsonReader jsonReader = new JsonReader();
			JsonValue arrayJsonValue = getJsonValue(fullName);
			for(int i=0; i<arrayJsonValue.size; i++){
				MapObjectData data = new MapObjectData();
				JsonValue v = arrayJsonValue.get(i);
				data.id = v.getInt("id");
				data.imageName = v.getString("imageID");
				data.type = v.getInt("layer");
				data.offsetX = v.getInt("offsetX");
				data.offsetY = v.getInt("offsetY");
				data.width = v.getInt("width");
				data.height = v.getInt("height");
				
				// datEx is an optional offset pair, skipped when it is null or the literal text
				// "null". For example, "12,-5" splits into two parts and gives ox 12 and oy -5,
				// while a one- or three-part string leaves both at 0. A part that is not an
				// integer makes parseInt throw NumberFormatException.
				String datEX = v.getString("datEx");
				if(datEX != null && !datEX.equals("null")){
					String[] temp = GTools.splitString(datEX, ",");	
					if(temp != null && temp.length == 2){
						data.ox = Integer.parseInt(temp[0]);
						data.oy = Integer.parseInt(temp[1]);
					}
				}
				
				map.put(data.id, data);
			}
		}
	}
	
	// 金币列表
		public static class CoinLumpData{
			/**
			 * name becomes the lump's key in coinLumpData; score is filled from the JSON id key,
			 * not from a key named score.
			 */
			String name;
			int score;
			CoinData[] coinData;
		}
		/**
		 * One coin placement inside a lump, read from the lump's data array.
		 */
		public static class CoinData{	
			int id;
			float x;
			float y;
		}
		
		/**
		 * Coin lumps keyed by their name field, so two files with the same name replace each
		 * other.
		 */
		public static ObjectMap<String, CoinLumpData> coinLumpData 
		= new ObjectMap<String,CoinLumpData>();
		/**
		 * Looks in the coin data path, using readTextFile as an existence check; when it returns
		 * null, only a message is printed. Otherwise the file is parsed again through
		 * getJsonValue, which skips 10 bytes, and the root must be a single object with name, id
		 * and data.
		 */
		public static void loadCoinLumpData(String fileName){
			String fullName = MyGRes.getDataCoinPath(fileName + ".json");
			JsonReader jsonReader = new JsonReader();
			String fileString = GRes.readTextFile(fullName);
			
			if(fileString != null){
				JsonValue aValue = getJsonValue(fullName);
				CoinLumpData data = new CoinLumpData();
				data.name = aValue.getString("name");
				data.score = aValue.getInt("id");		
				JsonValue dataValue = aValue.get("data");
				data.coinData = new CoinData[dataValue.size];			
				for(int i=0; i<dataValue.size; i++){
					JsonValue coinDatValue = dataValue.get(i);
					data.coinData[i] = new CoinData();
					data.coinData[i].id = coinDatValue.getInt("id");
					data.coinData[i].x = coinDatValue.getFloat("x");
					data.coinData[i].y = coinDatValue.getFloat("y");	
				}	
				coinLumpData.put(data.name, data);
			}else{
				System.out.println(fileName + ".json not found!");
			}
			
		}
		
		// 地图组件列表	
		public static class MapElement{
			/**
			 * One placed component of a map; both map loaders set id, x and y, and leave offX at
			 * 0.
			 */
			int id;
			float x;
			float y;
			float offX;
		}
		
		/**
		 * A map layout: length is the JSON name field parsed as an integer, and mapElement lists
		 * the components in file order.
		 */
		public static class MapData{
			int length;
			MapElement[] mapElement;
		}
		
		/**
		 * Maps keyed by the file name given to loadMapData, without the .json suffix.
		 */
		public static ObjectMap<String, MapData> mapData = new ObjectMap<String, MapData>();
		/**
		 * Unlike the other loaders, this one parses the text returned by readTextFile directly
		 * instead of calling getJsonValue. No leading 10 bytes are skipped, so the file must be
		 * plain JSON from its first byte.
		 */
		public static void loadMapData(String fileName){
			String fullName = GRes.getDataPath(fileName + ".json");
			JsonReader jsonReader = new JsonReader();
			String fileString = GRes.readTextFile(fullName);		
			if(fileString != null){
				JsonValue aValue = jsonReader.parse(fileString);
				MapData map = new MapData();
				// name must hold digits: "1200" gives length 1200, and any other text throws
				// NumberFormatException.
				map.length = Integer.parseInt(aValue.getString("name"));
				JsonValue dataValue = aValue.get("data");
				map.mapElement = new MapElement[dataValue.size];			
				for(int i=0; i<dataValue.size; i++){
					JsonValue eValue = dataValue.get(i);
					map.mapElement[i] = new MapElement();
					map.mapElement[i].id = eValue.getInt("id");
					map.mapElement[i].x = eValue.getFloat("x");
					map.mapElement[i].y = eValue.getFloat("y");					
				}
				mapData.put(fileName, map);
			}else{
				System.out.println(fileName + " can not found!");
			}
		}
		
		/**
		 * Builds a sequence of maps: rankMapData is cleared, then fileName[k] is loaded and stored
		 * under key k. When MyMainMenu.isTeach is true the name is used as is. Otherwise a suffix
		 * from GTools.getRandom(0,2) picks a variant: "mapA" becomes "mapA_1.json" when that call
		 * returns 1.
		 */
		public static void loadRankMapData(String[] fileName){
    		rankMapData.clear();
    		for(int k=0; k<fileName.length; k++){
    			String fullName ;
    			if(MyMainMenu.isTeach){
    				fullName = GRes.getDataPath(fileName[k] + ".json");
    			}else{
    				fullName = GRes.getDataPath(fileName[k] + "_" + GTools.getRandom(0,2)+ ".json");
    			}
    			JsonReader jsonReader = new JsonReader();
    			String fileString = GRes.readTextFile(fullName);	
    			// readTextFile only confirms the file exists; the content actually used comes from
    			// the second read through getJsonValue.
    			if(fileString != null){
    				JsonValue aValue = getJsonValue(fullName);
    				MapData map = new MapData();
    				map.length = Integer.parseInt(aValue.getString("name"));
    				JsonValue dataValue = aValue.get("data");
    				map.mapElement = new MapElement[dataValue.size];			
    				for(int i=0; i<dataValue.size; i++){
    					JsonValue eValue = dataValue.get(i);
    					map.mapElement[i] = new MapElement();
    					map.mapElement[i].id = eValue.getInt("id");
    					map.mapElement[i].x = eValue.getFloat("x");
    					map.mapElement[i].y = eValue.getFloat("y");					
    				}
    				rankMapData.put(k, map);
    			}else{
    				System.out.println(fileName[k] + " can not found!");
    				// A missing file ends the whole loop, so rankMapData then holds only keys 0 to
    				// k-1 and later names are not tried.
    				break;
    			}
    		}
    	
    	}
		
		// 地图随机组合表
		public static ObjectMap<Integer,MapData> rankMapData 
		= new ObjectMap<Integer,MapData>();	
		
		static int ipCostDiam;
		static int upCostGold;
		
		/**
		 * Shared player data; null until loadGameData runs, and replaced by a fresh object on
		 * every call.
		 */
		public static MyGameData gameData;
		/**
		 * Builds a MyGameData with default values, hands it to GRecord.readRecord with the
		 * argument 0, then calls setGameData on it. The order matters: the defaults must exist
		 * before the record step works on the object. The long argument list is positional and
		 * must match MyGameData's constructor parameter by parameter; shifting one value moves
		 * every later value into the wrong parameter.
		 */
		public static void loadGameData(){
			ArrayList<Integer> havePet = new ArrayList<Integer>();
			// The bound is 0, so the loop body never runs and havePet starts empty.
			for(int i = 0; i < 0; i++){
				havePet.add(i);
			}
			
			int[] array = new int[100];
			int[] arrayType = new int[100];
			// Every fifth index (4, 9, 14, ..., 99; twenty entries) of arrayType is set to 2, and
			// the rest stay 0.
			arrayType[4] = 2;
			arrayType[9] = 2;
			arrayType[14] = 2;
			arrayType[19] = 2;
			arrayType[24] = 2;
			arrayType[29] = 2;
			arrayType[34] = 2;
			arrayType[39] = 2;
			arrayType[44] = 2;
			arrayType[49] = 2;
			arrayType[54] = 2;
			arrayType[59] = 2;
			arrayType[64] = 2;
			arrayType[69] = 2;
			arrayType[74] = 2;
			arrayType[79] = 2;
			arrayType[84] = 2;
			arrayType[89] = 2;
			arrayType[94] = 2;
			arrayType[99] = 2;
			int[] arrayOpen = new int[100];
			// Only index 0 of arrayOpen starts at 1; the other 99 entries start at 0.
			arrayOpen[0] = 1;

			int[] arrayRankScore = new int[100];
			int[] arrayBigRankOpen = new int[10];
			int[] medalGet = new int[200];
			// All 200 medalGet entries start at 1.
			for(int i=0;i<medalGet.length;i++){
				medalGet[i] = 1;
			}
			// unlock holds 8 zero entries, and pkLB starts as an empty list.
			int[] unlock = new int[8];
			ArrayList<PkInformation> pkLB = new ArrayList<PkInformation>();
			gameData = 
					new MyGameData(10, 4, 50, 0, 0, 0, 0, true, true, false, true, true, 0, 0, 0, 0, 0, 1, 1, 1, false,
							false, havePet, 1, false, 1, 1, 1, false, false, false, 0, false, 2014, 11, 23, 10, 9, 0, 0, false, 10,
							11, 2014, array, arrayType, arrayOpen, arrayRankScore, arrayBigRankOpen, false, medalGet, 0, 0, 0, 0, 0, 0, 0, 0,
							0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5001, 0, 5001, 0, 0, 0, "", 0, 0, false, unlock,
							0, 0, false, 1, 1, pkLB, 0, true, false, false, false, true, false, false, 1, 1, false, false, 1,
							false, 0, 0, 0, 0, 0, false, 1, 0, 0, 0, 0, 0, 0, false, -1, 0, 0, false, false, false, false, false,
							false, false, false, false, false, 1, 0, 0, 0, 0, false, false, false, false, false, false, 0, false, 0,
							false);
			GRecord.readRecord(0, gameData);
			MyData.gameData.setGameData();
		}
		
		/**
		 * A luck tier with a percent band and a list of Luck outcomes. loadLuckData uses the
		 * private no-argument constructor and fills the public fields afterwards.
		 */
		public static class LuckType{
			public int id;
			public int percentMin;
			public int percentMax;
			public Luck[] luck;
			
			public
			LuckType(int id, int percentMin, int percentMax, Luck[] luck){
				this.id = id;
				this.percentMin = percentMin;
				this.percentMax = percentMax;
				this.luck = luck;
			}
			
			private
			LuckType(){}
			
			/**
			 * One outcome inside a tier: an amount, a chance band and a pet id, copied as read
			 * from JSON.
			 */
			public static class Luck{
				public int num;
				public int chanceMin;
				public int chanceMax;
				public int luckPetId;
			}
		}
		
		/**
		 * Tiers in file order; nothing clears this list, so each loadLuckData call appends another
		 * copy of every tier.
		 */
		public static ArrayList<LuckType> luckData = new ArrayList<MyData.LuckType>();
		
		/**
		 * Reads a top-level array through getJsonValue; each entry becomes one LuckType, and its
		 * data array becomes Luck objects.
		 */
		public static void loadLuckData(String fileName){
			String fullName = GRes.getDataPath(fileName+".json");
			JsonReader jsonReader = new JsonReader();
			JsonValue aJsonValue = getJsonValue(fullName);
			for(int i=0; i<aJsonValue.size; i++){
				LuckType luckType = new LuckType();
				JsonValue rootValue = aJsonValue.get(i);
				// id is read through getByte, so only values in -128..127 arrive unchanged in the
				// int field.
				luckType.id = rootValue.getByte("id");
				luckType.percentMin = rootValue.getInt("percentMin");
				luckType.percentMax = rootValue.getInt("percentMax");
				JsonValue dataValue = rootValue.get("data");
				luckType.luck = new LuckType.Luck[dataValue.size];
				for(int j=0; j<dataValue.size; j++){
					JsonValue vValue = dataValue.get(j);
					luckType.luck[j] = new LuckType.Luck();
					luckType.luck[j].num = vValue.getInt("num");
					luckType.luck[j].chanceMin = vValue.getInt("chanceMin");
					luckType.luck[j].chanceMax = vValue.getInt("chanceMax");
					luckType.luck[j].luckPetId = vValue.getInt("luckPetId");
				}
				luckData.add(luckType);
			}
		}
		
		// 可掉落关卡
		public static Map<Integer, int[]> dropRankID = new TreeMap<Integer, int[]>();
		/**
		 * Each entry's comma list in dropRankID is parsed into an int array and stored under id -
		 * 1, so id 1 lands at key 0. For example, id 3 with "4,7" stores {4, 7} under key 2. The
		 * TreeMap keeps keys in ascending order, and a repeated id replaces the earlier array.
		 */
		public static void loadDropRankIDData(String fileName){
			String fullName = GRes.getDataPath(fileName+".json");
			JsonReader reader = new JsonReader();
			String fileString = GRes.readTextFile(fullName);
			if(fileString == null) {
				System.out.println(fullName+"  = null");
			} else {
				JsonValue arrayJsonValue = getJsonValue(fullName);
				for(int i=0; i<arrayJsonValue.size; i++){
					JsonValue jsonValue = arrayJsonValue.get(i);
					int rankId = jsonValue.getInt("id");
					String[] temp = null;
					String[] bIDS = null;
					String rID = jsonValue.getString("dropRankID");
					if(rID != null && !rID.equals("null")){
						temp = GTools.splitString(rID,",");
						if(temp != null){
							// The split parts are copied into bIDS and parsed below; a part that
							// is not an integer makes parseInt throw.
							bIDS = new String[temp.length];
							for(int j = 0;j<temp.length;j++){
								bIDS[j] = temp[j];
							}
						}
					}
					int[] shops = new int[bIDS.length];
					for(int j = 0;j<shops.length;j++){
						shops[j] = Integer.parseInt(bIDS[j]);
					}
					dropRankID.put(rankId - 1,shops);
				}
			}
		}
		
		// 大地图位置信息
		public static class BigMapPlace{
			/**
			 * Set only by the constructor: an image name built by the loader and a position.
			 */
			String imgName;
			int x;
			int y;
			
			public
			BigMapPlace(String imgName,int x,int y){
				this.imgName = imgName;
				this.x = x;
				this.y = y;
			}
			
			public String getImgName(){
				return imgName;
			}
			
			public int getX(){
				return x;
			}
			
			public int getY(){
				return y;
			}
		}
		
		/**
		 * Places keyed from 1 in file order, not by their id field.
		 */
		public static Map<Integer, BigMapPlace> bigMapPlace 
		= new TreeMap<Integer, BigMapPlace>();
		/**
		 * Resolves the path with MyGRes.getDataPath rather than GRes, and expects a root object
		 * whose data array lists the places.
		 */
		public static void loadBigMapPlaceData(String fileName){
			String fullName = MyGRes.getDataPath(fileName+".json");
			JsonReader reader = new JsonReader();
			String fileString = GRes.readTextFile(fullName);
			if(fileString == null) {
				System.out.println(fileName + ".json not found!");
			} else {
				JsonValue arrayJsonValue = getJsonValue(fullName);
				JsonValue aJsonValue = arrayJsonValue.get("data");
				for(int i=0; i<aJsonValue.size; i++){
					JsonValue jsonValue = aJsonValue.get(i);
					// The id is turned into a name by prefixing the character 0: id 5 gives "05",
					// and id 12 gives "012".
					String imgName = 0+""+jsonValue.getInt("id");
					int x = jsonValue.getInt("x");
					int y = jsonValue.getInt("y");
					BigMapPlace place = new BigMapPlace(imgName, x, y);
					// Key i+1 makes the first place key 1.
					bigMapPlace.put(i+1, place);
				}
			}
		}
		
		// 角色信息
		public static Map<Integer, MyRoleData> roleData 
		= new TreeMap<Integer, MyRoleData>();
		
		/**
		 * Opens the file as an internal stream, drops its first 10 bytes and parses the rest, the
		 * same steps getJsonValue performs, but with no readTextFile check first. Each array entry
		 * becomes a MyRoleData stored under its id, so a repeated id replaces the earlier role.
		 */
		public static void loadRoleData(String fileName){
			String fullName = GRes.getDataPath(fileName + ".json");
			JsonReader reader = new JsonReader();
			System.err.println("loadRoleData fullName:"+fullName);
			InputStream in = Gdx.files.internal(fullName).read();
			try {
				// If skip throws, the trace is printed and parsing starts from wherever the stream
				// stands.
				in.skip(10);
			} catch (IOException e) {
				e.printStackTrace();
			}
			JsonValue root = reader.parse(in);
			for(int j=0;j<root.size;j++){
				JsonValue aValue = root.get(j);
				String name = aValue.getString("name");
				String info = aValue.getString("info");
				byte[] strBuff = null;
				try {
					// Encoding info to UTF-8 and decoding it back yields an equal string for
					// ordinary text. Every Java platform must support UTF-8, so these catch blocks
					// do not run in practice.
					strBuff = info.getBytes("UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				String str = null;
				try {
					str = new String(strBuff,"UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} 
				int id = aValue.getInt("id");
				int levelMax = aValue.getInt("levelMax");
				int goldValue = aValue.getInt("goldValue");
				int enemyKillIncrement = aValue.getInt("enemyKillIncrement");
				boolean canGlide = aValue.getBoolean("canGlide");
				boolean canJumpThrice = aValue.getBoolean("canJumpThrice");
				int buyCost = aValue.getInt("buyCost");
				int w = aValue.getInt("w");
				int h = aValue.getInt("h");
				JsonValue eValue = aValue.get("advance");
				JsonValue SKILLLV = aValue.get("lvSkill0");
				JsonValue SKILLLV2 = aValue.get("lvSkill1");
				JsonValue SKILLLV3 = aValue.get("lvSkill2");
				JsonValue SKILLLV4 = aValue.get("lvSkill3");
				// ee always has 6 slots, and slots past the JSON array's size stay 0: 4 advance
				// values fill ee[0..3] and leave ee[4] and ee[5] at 0.
				int[] ee = new int[6];
				for(int i=0;i<eValue.size;i++){
					ee[i] = eValue.getInt(i);
				}
				// The four skill-level arrays are each sized from their own JSON array, so their
				// lengths may differ.
				int[] SKILLLV1 = new int[SKILLLV.size];
				for(int i=0;i<SKILLLV.size;i++){
					SKILLLV1[i] = SKILLLV.getInt(i);
				}
				int[] SKILLLV12 = new int[SKILLLV2.size];
				for(int i=0;i<SKILLLV2.size;i++){
					SKILLLV12[i] = SKILLLV2.getInt(i);
				}
				int[] SKILLLV13 = new int[SKILLLV3.size];
				for(int i=0;i<SKILLLV3.size;i++){
					SKILLLV13[i] = SKILLLV3.getInt(i);
				}
				int[] SKILLLV14 = new int[SKILLLV4.size];
				for(int i=0;i<SKILLLV4.size;i++){
					SKILLLV14[i] = SKILLLV4.getInt(i);
				}
				JsonValue showValue = aValue.get("data");
				// One row per level up to levelMax, each with ten float columns: 0 level, 1
				// coinPercent, 2 scorePercent, 3 magnetTime, 4 goldFrequently, 5 powerTime, 6
				// rushTime, 7 escalatorTime, 8 upCost, 9 upCosttype. Rows past the data array's
				// size stay all zero: levelMax 10 with 8 entries leaves rows 8 and 9 at zero.
				float[][] data = new float[levelMax][10];
				for(int i=0; i<showValue.size; i++){
					JsonValue vValue = showValue.get(i);
					// Integer fields are widened to float so they can share the table; ints larger
					// than 16777216 in size can lose precision.
					data[i][0] = vValue.getInt("level");
					data[i][1] = vValue.getInt("coinPercent");
					data[i][2] = vValue.getInt("scorePercent");
					data[i][3] = vValue.getFloat("magnetTime");
					data[i][4] = vValue.getInt("goldFrequently");
					data[i][5] = vValue.getFloat("powerTime");
					data[i][6] = vValue.getFloat("rushTime");
					data[i][7] = vValue.getFloat("escalatorTime");
					data[i][8] = vValue.getInt("upCost");
					data[i][9] = vValue.getInt("upCosttype");
				}						
				// The arguments are positional: str, the re-encoded info, goes third and buyCost
				// fourth, ahead of levelMax.
				MyRoleData rData = new MyRoleData(name, id, str, buyCost,
						levelMax, goldValue, enemyKillIncrement, data, canGlide, canJumpThrice, w, h
						,ee,SKILLLV1,SKILLLV12,SKILLLV13,SKILLLV14);
				roleData.put(id, rData);
			}
		}
		
		// 坐骑信息
		public static Map<Integer, MyMountData> mountData 
		= new TreeMap<Integer, MyMountData>();
		
		/**
		 * Uses readTextFile only as an existence check, then parses the same file again from a
		 * stream with its first 10 bytes dropped. When the text is missing, nothing is printed and
		 * mountData is left unchanged.
		 */
		public static void loadMountData(String fileName){
			String fullName = GRes.getDataPath(fileName + ".json");
			JsonReader reader = new JsonReader();
			String fileString = GRes.readTextFile(fullName);		
			if(fileString != null) {
				System.err.println("fullName:"+fullName);
				InputStream in = Gdx.files.internal(fullName).read();
				try {
					in.skip(10);
				} catch (IOException e) {
					e.printStackTrace();
				}
				JsonValue root = reader.parse(in);
				for(int j=0;j<root.size;j++){
					JsonValue aValue = root.get(j);
					String name = aValue.getString("name");
					int id = aValue.getInt("id");
					String info = aValue.getString("info");
					byte[] strBuff = null;
					try {
						strBuff = info.getBytes("UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					String str = null;
					try {
						str = new String(strBuff,"UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					} 
					
					int levelMax = aValue.getInt("levelMax");
					boolean fiveBonus = aValue.getBoolean("fiveBonus");
					int enemyKillIncrement = aValue.getInt("enemyKillIncrement");
					boolean openFly = aValue.getBoolean("openFly");
					int buyCost = aValue.getInt("buyCost");
					int w = aValue.getInt("w");
					int h = aValue.getInt("h");
					JsonValue showValue = aValue.get("data");
					// Same ten-column level table as in loadRoleData, from column 0 level through
					// column 9 upCosttype: one row per level up to levelMax, with unused rows left
					// zero.
					float[][] data = new float[levelMax][10];
					for(int i=0; i<showValue.size; i++){
						JsonValue vValue = showValue.get(i);
						data[i][0] = vValue.getInt("level");
						data[i][1] = vValue.getInt("coinPercent");
						data[i][2] = vValue.getInt("scorePercent");
						data[i][3] = vValue.getFloat("magnetTime");
						data[i][4] = vValue.getInt("goldFrequently");
						data[i][5] = vValue.getFloat("powerTime");
						data[i][6] = vValue.getFloat("rushTime");
						data[i][7] = vValue.getFloat("escalatorTime");
						data[i][8] = vValue.getInt("upCost");
						data[i][9] = vValue.getInt("upCosttype");
					}						
					// Positional arguments: the re-encoded info str follows id, and buyCost comes
					// after openFly.
					MyMountData mData = new MyMountData(name, id, str,
							levelMax, fiveBonus, enemyKillIncrement, openFly,
							buyCost, w, h, data);
					mountData.put(id, mData);
				}
			}
		}
		
		// 宠物数据
		public static Map<Integer, MyPet> petData = new TreeMap<Integer, MyPet>();
		/**
		 * Clears petData first, so each call replaces the whole table instead of merging. It then
		 * parses the stream with its first 10 bytes skipped and stores one MyPet per entry under
		 * its id.
		 */
		public static void loadPetData(String fileName){
			petData.clear();
			String fullName = GRes.getDataPath(fileName + ".json");
			JsonReader reader = new JsonReader();
			System.err.println("loadPetData:"+fullName);
			InputStream in = Gdx.files.internal(fullName).read();
			try {
				in.skip(10);
			} catch (IOException e) {
				e.printStackTrace();
			}
			JsonValue aJsonValue =reader.parse(in);
			for(int i=0;i<aJsonValue.size;i++){
				
				JsonValue jsonValue = aJsonValue.get(i);
				int petId = jsonValue.getInt("id");
				int star = jsonValue.getInt("star");
				String name = jsonValue.getString("name");
				String info = jsonValue.getString("info");
				byte[] strBuff = null;
				try {
					strBuff = info.getBytes("UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				String str = null;
				try {
					str = new String(strBuff,"UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} 
				
				int coinPercent = jsonValue.getInt("coinPercent");
				int scorePercent = jsonValue.getInt("scorePercent");
				int goldFlyAdd = jsonValue.getInt("goldFlyAdd");
				float magnetTime = jsonValue.getFloat("magnetTime");
				float powerTime = jsonValue.getFloat("powerTime");
				float rushTime = jsonValue.getFloat("rushTime");
				float escalatorTime = jsonValue.getFloat("escalatorTime");
				int w = jsonValue.getInt("w");
				int h = jsonValue.getInt("h");
				// canFly stays an int, while the three skill flags below become booleans.
				int canFly = jsonValue.getInt("canFly");
				// Each skill flag is read as text and passed to Boolean.parseBoolean, so only
				// "true" in any letter case gives true, and every other text gives false.
				boolean s1 =  Boolean.parseBoolean(jsonValue.getString("skill1"));
				boolean s2 = Boolean.parseBoolean(jsonValue.getString("skill2"));
				boolean s3 = Boolean.parseBoolean(jsonValue.getString("skill3"));
				// lv is read through getByte, so only values in -128..127 pass through unchanged.
				byte lv = jsonValue.getByte("lv");

				// Argument order matters here: str, the re-encoded info, comes before name.
				MyPet myPet = new MyPet(petId, star, str, name, 
						coinPercent, scorePercent, goldFlyAdd, magnetTime, 
						powerTime, rushTime, escalatorTime,w,h,canFly,s1,s2,s3,lv);
				petData.put(petId, myPet);
			}
		}
		
		// 许愿池情况
		public static class Wish{
			/**
			 * Set directly by loadOpenWish; the class has only the implicit constructor and
			 * getters.
			 */
			int id;
			String name;
			String imgName;
			
			public int getId(){
				return id;
			}
			
			public String getName(){
				return name;
			}
			
			public String getImgName(){
				return imgName;
			}
		}
		/**
		 * Wishes keyed by id in ascending order; a repeated id replaces the earlier wish.
		 */
		public static Map<Integer, Wish> openWish = new TreeMap<Integer, Wish>();
		/**
		 * Reads a top-level array through getJsonValue with no existence check first.
		 */
		public static void loadOpenWish(String fileName){
			String fullName = GRes.getDataPath(fileName + ".json");
			JsonReader reader = new JsonReader();
			JsonValue aJsonValue = getJsonValue(fullName);
			for(int i = 0;i<aJsonValue.size;i++){
				JsonValue jsonValue = aJsonValue.get(i);
				
				int id = jsonValue.getInt("id");
				String tempName = jsonValue.getString("name");
				String tempImg = jsonValue.getString("imgName");
				String name = null;
				String imgName = null;
				// Both strings are re-encoded in one try block, so if the name step threw, imgName
				// would also stay null.
				try {
					byte[] strBuff = tempName.getBytes("UTF-8");
					name = new String(strBuff,"UTF-8");
					byte[] strImg = tempImg.getBytes("UTF-8");
					imgName = new String(strImg,"UTF-8");
								
				} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				 
				Wish w = new Wish();
				w.id = id;
				w.name = name;
				w.imgName = imgName;
				openWish.put(id, w);
			}
		}
		
		// 任务信息
		public static class Task{
			/**
			 * A task with its reward, goal, level setup and drop lists. Fields are fixed at
			 * construction and exposed through getters. The array getters return the stored arrays
			 * themselves, so changes made through them reach the task.
			 */
			int id;
			int score;
			int type;
			int target;
			String info;
			int length;
			String[] map;
			float speed;
			int bgId;
			int floorAndHangId;
			int enemyTallId;
			int[] enemy;
			int drop;
			int[] dropTypeProbability;
			int[] dropNum;
			int[] dropType;
			
			/**
			 * The last three parameters come in the order dropTypeProbability, dropType, dropNum.
			 * That differs from the field order above, where dropNum is declared before dropType,
			 * so callers must follow the parameter order.
			 */
			public 
			Task(int id,int score,int type,int target,String info,int length,String[] map,float speed
					,int bgId,int floorAndHangId,int enemyTallId,int[] enemy,int drop
					,int[] dropTypeProbability,int[] dropType,int[] dropNum){
				this.id = id;
				this.score = score;
				this.type = type;
				this.target = target;
				this.info = info;
				this.length = length;
				this.map = map;
				this.speed = speed;
				this.bgId = bgId;
				this.floorAndHangId = floorAndHangId;
				this.enemyTallId = enemyTallId;
				this.enemy = enemy;
				this.drop = drop;
				this.dropTypeProbability = dropTypeProbability;
				this.dropNum = dropNum;
				this.dropType = dropType;
			}
			
			public int getId(){
				return id;
			}
			public int getScore(){
				return score;
			}
			public int getType(){
				return type;
			}
			public int getTarget(){
				return target;
			}
			public String getInfo(){
				return info;
			}
			public int getLength(){
				return length;
			}
			public String[] getMap(){
				return map;
			}
			public float getSpeed(){
				return speed;
			}
			public int getBgId(){
				return bgId;
			}
			public int getFloorAndHangId(){
				return floorAndHangId;
			}
			public int getEnemyTallId(){
				return enemyTallId;
			}
			public int[] getEnemy(){
				return enemy;
			}
			public int getDrop(){
				return drop;
			}
			public int[] getDropTypeProbability(){
				return dropTypeProbability;
			}
			public int[] getDropType() {
				return dropType;
			}
			public int[] getDropNum(){
				return dropNum;
			}
		}
		
		/**
		 * Tasks keyed by id in ascending order; a repeated id replaces the earlier task.
		 */
		public static Map<Integer, Task> taskData = 
				new TreeMap<Integer, Task>();
		/**
		 * After a readTextFile existence check, parses a top-level array through getJsonValue.
		 * Each entry's comma lists become arrays, and the Task is stored under its id.
		 */
		public static void loadTaskData(String name){
			String fullName = GRes.getDataPath(name + ".json");
			JsonReader reader = new JsonReader();
			String fileString = GRes.readTextFile(fullName);		
			if(fileString == null) {
				System.out.println(fullName+"  = null");
			} else {
				JsonValue arrayJsonValue = getJsonValue(fullName);
				for(int i=0; i<arrayJsonValue.size; i++){
					JsonValue jsonValue = arrayJsonValue.get(i);
					int taskId = jsonValue.getInt("id");
					// The JSON score becomes the reward passed into the constructor's score
					// parameter, and target becomes num.
					int reward = jsonValue.getInt("score");
					int type = jsonValue.getInt("type");
					int num = jsonValue.getInt("target");
					String tempInfo = jsonValue.getString("info");
					int length = jsonValue.getInt("length");
					String info = null;
					try {
						byte[] strBuff = tempInfo.getBytes("UTF-8");
						info = new String(strBuff,"UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					String[] temp = null;
					String[] map = null;
					String mapName = jsonValue.getString("map");
					// map is a comma list of names: "m1,m2" gives {"m1", "m2"}, and a null or
					// "null" value leaves map null.
					if(mapName != null && !mapName.equals("null")){
						temp = GTools.splitString(mapName,",");
						if(temp != null){
							map = new String[temp.length];
							for(int j = 0;j<temp.length;j++){
								map[j] = temp[j];
							}
						}
					}
					float speed = jsonValue.getFloat("speed");
					int bgd = jsonValue.getInt("bg");
					int fh = jsonValue.getInt("floorAndHang");
					int et = jsonValue.getInt("enemyTall");
					// The two enemy slots always come from enemy1 and enemy2, in that order.
					int[] enemy = new int[]{jsonValue.getInt("enemy1"),jsonValue.getInt("enemy2")};
					int drop = jsonValue.getInt("drop");
										
					// The three drop lists are parsed independently, and each stays null when its
					// field is null or "null". Their lengths are not checked against each other
					// here. For example, "50,30,20" gives {50, 30, 20}.
					int[] dTypeProbability = null;
					int[] dType = null;
					int[] dNum = null;
					String d = jsonValue.getString("dropTypeProbability");
					String t = jsonValue.getString("dropType");
					String n = jsonValue.getString("dropNum");
					if(d != null && !d.equals("null")){
						temp = GTools.splitString(d,",");
						if(temp != null){
							dTypeProbability = new int[temp.length];
							for(int j = 0;j<temp.length;j++){
								dTypeProbability[j] = Integer.parseInt(temp[j]);
							}
						}
					}
					if(t != null && !t.equals("null")){
						temp = GTools.splitString(t,",");
						if(temp != null){
							dType = new int[temp.length];
							for(int j = 0;j<temp.length;j++){
								dType[j] = Integer.parseInt(temp[j]);
							}
						}
					}
					if(n != null && !n.equals("null")){
						temp = GTools.splitString(n,",");
						if(temp != null){
							dNum = new int[temp.length];
							for(int j = 0;j<temp.length;j++){
								dNum[j] = Integer.parseInt(temp[j]);
							}
						}
					}					
					
					// Arguments follow the constructor order, so dType lands in dropType and dNum
					// in dropNum.
					taskData.put(taskId, 
							new Task(taskId,reward,type,num,info,length
									,map,speed,bgd,fh,et,enemy,drop,dTypeProbability,dType,dNum));
				}
			}
		}
		
		/**
		 * A skill's id, image name and description; unlike most holders here it has setters, so
		 * its values can change after loading.
		 */
		public static class roleSkill{
			int id;
			String imgName;
			String info;
			
			public 
			roleSkill(int id,String imgName,String info){
				this.id = id;
				this.imgName = imgName;
				this.info = info;
			}
			
			public int getId() {
				return id;
			}
			public void setId(int id) {
				this.id = id;
			}
			public String getImgName() {
				return imgName;
			}
			public void setImgName(String imgName) {
				this.imgName = imgName;
			}
			public String getInfo() {
				return info;
			}
			public void setInfo(String info) {
				this.info = info;
			}
			
			
		}
		
		/**
		 * Skills keyed by id in ascending order.
		 */
		public static Map<Integer, roleSkill> roleSkillData = 
				new TreeMap<Integer, roleSkill>();
		/**
		 * Checks existence with readTextFile, then reads through getJsonValue; info is re-encoded,
		 * while imgName is stored as read.
		 */
		public static void loadRoleSkillData(String name){
			String fullName = GRes.getDataPath(name + ".json");
			JsonReader reader = new JsonReader();
			String fileString = GRes.readTextFile(fullName);		
			if(fileString == null) {
				System.out.println(fullName+"  = null");
			} else {
				JsonValue arrayJsonValue = getJsonValue(fullName);
				for(int i=0; i<arrayJsonValue.size; i++){
					JsonValue jsonValue = arrayJsonValue.get(i);
					int skillId = jsonValue.getInt("id");
					String tempInfo = jsonValue.getString("info");
					String info = null;
					try {
						byte[] strBuff = tempInfo.getBytes("UTF-8");
						info = new String(strBuff,"UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					String imgName = jsonValue.getString("imgName");
					roleSkillData.put(skillId, new roleSkill(skillId,imgName,info));
				}
			}
		}
		
		/**
		 * An achievement definition; the constructor does not set MedalGet, so it starts at 0
		 * until setMedalGet is called.
		 */
		public static class Achievement{
			int id;
			int rewardType;
			int reward;
			int targetType;
			int target;
			String info;
			String name;
			int MedalGet;

			
			public int getId() {
				return id;
			}
			public int getRewardType() {
				return rewardType;
			}
			public int getReward() {
				return reward;
			}
			public int getTargetType() {
				return targetType;
			}
			public int getTarget() {
				return target;
			}
			public String getInfo() {
				return info;
			}
			public String getName() {
				return name;
			}
			
			public int getMedalGet(){
				return MedalGet;
			}
			
			public void setMedalGet(int i){
				MedalGet = i;
			}
			
			public 
			Achievement(int id,int rewardType,int reward
					,int targetType,int target,String info,String name){
				this.id = id;
				this.rewardType = rewardType;
				this.reward = reward;
				this.targetType = targetType;
				this.target = target;
				this.info = info;
				this.name = name;
			}
		}
		
		/**
		 * Achievements keyed by id; a repeated id replaces the earlier entry.
		 */
		public static Map<Integer, Achievement> achievementData 
		= new TreeMap<Integer, Achievement>();
		/**
		 * Reads a top-level array after a readTextFile check. info and name each go through the
		 * UTF-8 round trip in separate try blocks, so one failing leaves the other intact.
		 */
		public static void loadAchievementData(String name){
			String fullName = GRes.getDataPath(name + ".json");
			JsonReader reader = new JsonReader();
			String fileString = GRes.readTextFile(fullName);		
			if(fileString == null) {
				System.out.println(fullName+"  = null");
			} else {
				JsonValue arrayJsonValue = getJsonValue(fullName);
				for(int i=0; i<arrayJsonValue.size; i++){
					JsonValue jsonValue = arrayJsonValue.get(i);
					int id = jsonValue.getInt("id");
					int rewardType = jsonValue.getInt("rewardType");
					int reward = jsonValue.getInt("reward");
					int targetType = jsonValue.getInt("targetType");
					int target = jsonValue.getInt("target");
					String tempInfo = jsonValue.getString("info");
					String info = null;
					try {
						byte[] strBuff = tempInfo.getBytes("UTF-8");
						info = new String(strBuff,"UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					String tempTitle = jsonValue.getString("name");
					String title = null;
					try {
						byte[] strBuff = tempTitle.getBytes("UTF-8");
						title = new String(strBuff,"UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					achievementData.put(id, new Achievement(id,rewardType,reward
							,targetType,target,info,title));
				}
			}
		}

		/**
		 * Main quests keyed by id; the loader adds entries but never clears the map.
		 */
		public static Map<Integer,MyMainQuest> MainQuestData = new TreeMap<Integer,MyMainQuest>();
		/**
		 * Follows the same check-then-stream pattern as loadMountData and prints the path to
		 * stderr before opening the stream.
		 */
		public static void loadMainQuestData(String name){
			String fullName = GRes.getDataPath(name + ".json");
			JsonReader reader = new JsonReader();
			String fileString = GRes.readTextFile(fullName);		
			if(fileString == null) {
				System.out.println(fullName+"  = null");
			} else {
				System.err.println("loadMainQuestData:" + fullName);
				InputStream in = Gdx.files.internal(fullName).read();
				try {
					in.skip(10);
				} catch (IOException e) {
					e.printStackTrace();
				}
				JsonValue arrayJsonValue = reader.parse(in);
				for(int i=0; i<arrayJsonValue.size; i++){
					JsonValue jsonValue = arrayJsonValue.get(i);
					int id = jsonValue.getInt("id");
					int type = jsonValue.getInt("type");
					int num = jsonValue.getInt("target");
					String tempInfo = jsonValue.getString("info");
					// The first reward value is read from the rewardNum1 key; it is passed after
					// info, followed by rewardType2 and rewardNum2.
					int rewardType1 = jsonValue.getInt("rewardNum1");
					int rewardType2 = jsonValue.getInt("rewardType2");
					int rewardNum2 = jsonValue.getInt("rewardNum2");
					String info = null;
					try {
						byte[] strBuff = tempInfo.getBytes("UTF-8");
						info = new String(strBuff,"UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					MainQuestData.put(id, new MyMainQuest(id,type,num,info,rewardType1,rewardType2,rewardNum2));
				}
			}
		}
		/**
		 * One lottery prize with a percent band; the no-argument constructor leaves every field at
		 * its default of 0, null or false.
		 */
		public static class Lottery{
			
			int id;
			int type;
			int num;
			int value;
			int percentMin;
			int percentMax;
			String info;
			String image;
			boolean isGet;
			
			public Lottery(){
				
			}
			
			public int getId(){
				return id;
			}
			public int getType(){
				return type;
			}
			public int getNum(){
				return num;
			}
			public int getValue(){
				return value;
			}
			public int getPercentMin(){
				return percentMin;
			}
			public int getPercentMax(){
				return percentMax;
			}
			public boolean getIsGet(){
				return isGet;
			}
			
			public String getInfo(){
				return info;
			}
			public String getImage(){
				return image;
			}
			
			public 
			Lottery(int id,int type,int num,int value
					,int pm,int pma,String info,String image,boolean isGet){
				this.id = id;
				this.type = type;
				this.num = num;
				this.value = value;
				percentMin = pm;
				percentMax = pma;
				this.info = info;
				this.image = image;
				this.isGet = isGet;
			}
		}
		/**
		 * Prizes keyed by id; the loader never clears the map.
		 */
		public static Map<Integer,Lottery> lotteryData = new TreeMap<Integer,Lottery>();
		/**
		 * Reads a top-level array through getJsonValue with no existence check, and creates every
		 * prize with isGet false.
		 */
		public static void loadLotteryData(String name){
			String fullName = GRes.getDataPath(name + ".json");
			System.err.println("loadLotteryData:"+fullName);
			JsonValue arrayJsonValue = getJsonValue(fullName);
			for(int i=0; i<arrayJsonValue.size; i++){
				JsonValue jsonValue = arrayJsonValue.get(i);
				int id = jsonValue.getInt("id");
				int type = jsonValue.getInt("type");
				int num = jsonValue.getInt("num");
				int value = jsonValue.getInt("value");
				int pI = jsonValue.getInt("percentMin");
				int pA = jsonValue.getInt("percentMax");
				String tempInfo = jsonValue.getString("info");
				String info = null;
				try {
					byte[] strBuff = tempInfo.getBytes("UTF-8");
					info = new String(strBuff,"UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				tempInfo = jsonValue.getString("image");
				String image = null;
				try {
					byte[] strBuff = tempInfo.getBytes("UTF-8");
					image = new String(strBuff,"UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				
				boolean isH = false;
				Lottery l = new Lottery(id,type,num,value,pI,pA,info,image,isH);
				lotteryData.put(id, l);
			}
		}
	
		
		/**
		 * Opens the file from the internal assets with Gdx.files.internal, discards its first 10
		 * bytes and parses the rest, so the JSON text must start at byte offset 10. If skip
		 * throws, the trace is printed and parsing continues from the stream's current position.
		 * Most loaders above depend on this and differ only in how they walk the returned value.
		 */
		public static JsonValue getJsonValue(String fullName){
			JsonReader jsonReader = new JsonReader();
			InputStream in = Gdx.files.internal(fullName).read();
			try {
				in.skip(10);
			} catch (IOException e) {
				e.printStackTrace();
			}
			JsonValue arrayJsonValue =jsonReader.parse(in);
			return arrayJsonValue;
		}
		// Unused holder of payment, channel and feature settings.
		private class abc {
			/**
			 * Several codes here repeat: PP_CZLB and PP_NEWCOMEGIFTS are both 7, so a value alone
			 * does not tell which constant produced it.
			 */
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

			/**
			 * ANIMATION lists jinbi06 at positions 0 and 6, so two positions share one name.
			 */
			private final String[] ANIMATION = { "jinbi06", "huoli02",
					"huoli03", "zhuanhuan05", "jiaxie04", "baoxian01",
					"jinbi06", "jinbi07", "jinbi08" };

			private final String[] PARTICLE = { null, "item_huoli", "item_max",
					"item_hudun", "item_shengming", "item_baoxian", null,
					null, null, null };

			public final String[] animation = { "mebius", "zero", "belial",
					"girl", "baoshi06", "baoxian01", "bullet01", "bullet02",
					"bullet03", "bullet04", "bullet05", "bullet06", "bullet07",
					"bullet08", "bullet09", "bullet10", "bullet11", "bullet12",
					"bullet13", "bullet14", "bullet15", "bullet16", "bullet17",
					"bullet19", "bullet20", "bullet21", "bullet22", "bullet23",
					"bullet24", "bullet25", "bullet26", "bullet27", "bullet28",
					"bullet29", "bullet30", "bullet31", "bullet32", "bullet33",
					"bullet34", "bullet35", "bullet36", "bullet37", "bullet38",
					"bullet39", "bullet40", "bullet41", "bullet42", "bullet43",
					"bullet44", "bullet45", "bullet46", "bullet47", "bullet48",
					"bullet49", "dijiall", "huoli02", "huoli03", "jiaxie04",
					"jinbi06", "jinbi07", "jinbi08", "wing1", "wing2", "wing3",
					"zhuanhuan05", "ginga", "liaoji", "jingzi", "bullet50",
					"bullet51", "bullet52", "kefu" };
			public final String[] bossAnimation = { "boss1", "boss2", "boss3",
					"boss4", "boss5", "boss6", "boss7", "boss8", "boss9",
					"boss10", "boss11", "boss12", "boss13", "boss14", "boss15",
					"boss16", "boss17", "boss18", "boss19", "boss20", "boss21",
					"boss22", "boss23", "boss24" };

			private int killNum;
			private int startLevel;

			private float a;
			private float b;

			protected float changeCrystalTime;
			private int crystal;
			private int totalCrystal;
			private int crystal100;
			private float c;
			private int level;
			private String name;
			private boolean isGot360Gift;

			public int payIndex;

			protected boolean beginTransform;
			protected float burstTime;
			private int curPlane;
			protected int[] curShooter;
			protected float rebornTime;
			protected boolean transform;

			public boolean IS_14yuan = false;
			public boolean IS_REBORNGIFT = false;

			public final byte PP_ENJOYGIFTS = 20;
			public final byte PP_MAXENERGY = 18;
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
			public boolean isPauseSDKAd = false;
			public boolean isjinli = false;
			public boolean isXiaomi = false;
			public boolean isJinliZhuanqu = false;
			public boolean ischaozhi2 = false;
			public boolean isChangepay = false;
			public int isSDKPay = 1;
			public boolean isWeixin = false;
			public boolean isNOpay = false;
			private boolean isDebug = true;
			public boolean is_XMPS = false;
			
			public boolean islogoXM = false;
			public boolean isJINLI = false;
			
			
			public byte PP_OPENRANK = 0;
			public byte PP_SHIERD = 3;
			public byte PP_BOMB = 2;
			public byte PP_REBORN = 4;
			public byte PP_MAGICPLANE = 1;

			public final byte PP_MONEY = 5;
			public final byte PP_BUYMAX = 6;
			public final byte PP_SUPPY_SUPERGIFTS = 12;
			public final byte PP_PAUSE_SUPERGIFTS = 13;
			public final byte PP_MONEY_SUPERGIFTS = 14;
			public final byte PP_GIFTS = 15;
			public final byte PP_XINSHOU = 16;
			public final byte PP_360 = 17;
			public final int PP_JZ = 18;
			public final byte PP_XXXX = 20;

			public final byte PP_SHUANGDAN = 19;

			public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;

			public final byte PP_GIFTS_JINLi = 22;

			public boolean isLogoGift = false;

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

			public final byte PP_MXLB = 35;

			public final byte PP_JINLIHAOHUA = 36;
			public final byte PP_JINLICHAOZHI = 37;
			public final byte PP_JINLIZUANSHI255 = 38;
			public final byte PP_JINLIZUANSHI65 = 39;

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

			private final int RANKLISTCOUNT = 14;
			private int bossRank = 1;
			private int score = 0;
			private int life = 2;
			private int shield = 0;
			private int bomb = 0;
			private int power = 0;
			private int wingLevel = 0;
			private int wingPower = 0;
			private int bombPower = 3;
			private int crystalRate = 0;
			private byte saveVersion = 1;
			public final byte VERSION = 1;
			private String userName = "";
			private int userId = 30;
			public final int RANK_COUNT = 24;
			private byte[] bombUse = new byte[5];
			public byte[] bossDiff = new byte[50];
			private boolean[] isTeached = new boolean[20];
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
			public boolean isJudgeAB = false;
			public boolean isWaLi = false;
			public boolean isJinLi = false;
			public boolean addParty = false;
			public boolean my_360 = false;
			public boolean my_Baidu = false;
			public boolean jinli_WEIXIN = false;
			public boolean notpayIndex = false;
			public boolean isActivity = false;
			public boolean isShopOnly = false;
			public boolean isShopOnly_other = false;

			protected float moveX = 0;
			protected float moveY = 0;

			/**
			 * The private constructor keeps other classes from creating this holder; as a
			 * non-static inner class it also needs an enclosing MyData instance.
			 */
			private abc() {
			}
		}
}
