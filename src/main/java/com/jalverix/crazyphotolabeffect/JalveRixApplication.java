/*
 * Holds the app's fixed catalogue of shape and texture image ids and the geometry tied to each
 * shape. The shape tables line up by position: shapeDrawableIds[i] is big_shape_type1_(i+1),
 * shapeSizes[i] is that image's size, and the two lookup methods turn a raw resource id back into
 * that position with a switch. getShapeSize reads a width and height pair from shapeSizes, and
 * getShapePaths reads outline points from shapePaths. Any id outside the 150 shape resources falls
 * through every case and comes back as null. The size table lives on the application instance,
 * while the id lists, the path table and currentPath are static and shared by the whole process.
 */
package com.jalverix.crazyphotolabeffect;

import android.app.Application;

/**
 * As an Application subclass, Android builds one instance per process when the manifest names this
 * class. getShapeSize and shapeSizes are instance members, so code that needs sizes must reach
 * this object, for example through getApplication(), while every other member here is reachable
 * statically.
 */
public class JalveRixApplication extends Application {
	/**
	 * Static and mutable, so one value is shared by every screen for the life of the process. It
	 * goes back to its initial value whenever the process is killed and started again, so it
	 * cannot carry data across restarts.
	 */
	public static String currentPath = "";
	
	/**
	 * Position i holds big_shape_type1_(i+1): index 0 is type1_1 and index 149 is type1_150. This
	 * is the order both switches below use, so shapeDrawableIds[i] and shapeSizes[i] describe the
	 * same image. The final keyword fixes only the reference, and the elements can still be
	 * overwritten, which would break that alignment.
	 */
	public static final int[] shapeDrawableIds = {
		R.drawable.big_shape_type1_1, R.drawable.big_shape_type1_2, R.drawable.big_shape_type1_3,
		R.drawable.big_shape_type1_4, R.drawable.big_shape_type1_5, R.drawable.big_shape_type1_6,
		R.drawable.big_shape_type1_7, R.drawable.big_shape_type1_8, R.drawable.big_shape_type1_9,
		R.drawable.big_shape_type1_10, R.drawable.big_shape_type1_11, R.drawable.big_shape_type1_12, 
		R.drawable.big_shape_type1_13, R.drawable.big_shape_type1_14, R.drawable.big_shape_type1_15,
		R.drawable.big_shape_type1_16, R.drawable.big_shape_type1_17, R.drawable.big_shape_type1_18, 
		R.drawable.big_shape_type1_19, R.drawable.big_shape_type1_20, R.drawable.big_shape_type1_21,
		R.drawable.big_shape_type1_22, R.drawable.big_shape_type1_23, R.drawable.big_shape_type1_24, 
		R.drawable.big_shape_type1_25, R.drawable.big_shape_type1_26, R.drawable.big_shape_type1_27,
		R.drawable.big_shape_type1_28, R.drawable.big_shape_type1_29, R.drawable.big_shape_type1_30,
		R.drawable.big_shape_type1_31, R.drawable.big_shape_type1_32, R.drawable.big_shape_type1_33,
		R.drawable.big_shape_type1_34, R.drawable.big_shape_type1_35, R.drawable.big_shape_type1_36,
		R.drawable.big_shape_type1_37, R.drawable.big_shape_type1_38, R.drawable.big_shape_type1_39,
		R.drawable.big_shape_type1_40, R.drawable.big_shape_type1_41, R.drawable.big_shape_type1_42,
		R.drawable.big_shape_type1_43, R.drawable.big_shape_type1_44, R.drawable.big_shape_type1_45,
		R.drawable.big_shape_type1_46, R.drawable.big_shape_type1_47, R.drawable.big_shape_type1_48,
		R.drawable.big_shape_type1_49, R.drawable.big_shape_type1_50, R.drawable.big_shape_type1_51,
		R.drawable.big_shape_type1_52, R.drawable.big_shape_type1_53, R.drawable.big_shape_type1_54,
		R.drawable.big_shape_type1_55, R.drawable.big_shape_type1_56, R.drawable.big_shape_type1_57,
		R.drawable.big_shape_type1_58, R.drawable.big_shape_type1_59, R.drawable.big_shape_type1_60,
		R.drawable.big_shape_type1_61, R.drawable.big_shape_type1_62, R.drawable.big_shape_type1_63,
		R.drawable.big_shape_type1_64, R.drawable.big_shape_type1_65, R.drawable.big_shape_type1_66,
		R.drawable.big_shape_type1_67, R.drawable.big_shape_type1_68, R.drawable.big_shape_type1_69,
		R.drawable.big_shape_type1_70, R.drawable.big_shape_type1_71, R.drawable.big_shape_type1_72,
		R.drawable.big_shape_type1_73, R.drawable.big_shape_type1_74, R.drawable.big_shape_type1_75,
		R.drawable.big_shape_type1_76, R.drawable.big_shape_type1_77, R.drawable.big_shape_type1_78,
		R.drawable.big_shape_type1_79, R.drawable.big_shape_type1_80, R.drawable.big_shape_type1_81,
		R.drawable.big_shape_type1_82, R.drawable.big_shape_type1_83, R.drawable.big_shape_type1_84,
		R.drawable.big_shape_type1_85, R.drawable.big_shape_type1_86, R.drawable.big_shape_type1_87,
		R.drawable.big_shape_type1_88, R.drawable.big_shape_type1_89, R.drawable.big_shape_type1_90,
		R.drawable.big_shape_type1_91, R.drawable.big_shape_type1_92, R.drawable.big_shape_type1_93,
		R.drawable.big_shape_type1_94, R.drawable.big_shape_type1_95, R.drawable.big_shape_type1_96,
		R.drawable.big_shape_type1_97, R.drawable.big_shape_type1_98, R.drawable.big_shape_type1_99,
		R.drawable.big_shape_type1_100, R.drawable.big_shape_type1_101, R.drawable.big_shape_type1_102,
		R.drawable.big_shape_type1_103, R.drawable.big_shape_type1_104, R.drawable.big_shape_type1_105,
		R.drawable.big_shape_type1_106, R.drawable.big_shape_type1_107, R.drawable.big_shape_type1_108,
		R.drawable.big_shape_type1_109, R.drawable.big_shape_type1_110, R.drawable.big_shape_type1_111,
		R.drawable.big_shape_type1_112, R.drawable.big_shape_type1_113, R.drawable.big_shape_type1_114,
		R.drawable.big_shape_type1_115, R.drawable.big_shape_type1_116, R.drawable.big_shape_type1_117,
		R.drawable.big_shape_type1_118, R.drawable.big_shape_type1_119, R.drawable.big_shape_type1_120,
		R.drawable.big_shape_type1_121, R.drawable.big_shape_type1_122, R.drawable.big_shape_type1_123,
		R.drawable.big_shape_type1_124, R.drawable.big_shape_type1_125, R.drawable.big_shape_type1_126,
		R.drawable.big_shape_type1_127, R.drawable.big_shape_type1_128, R.drawable.big_shape_type1_129,
		R.drawable.big_shape_type1_130, R.drawable.big_shape_type1_131, R.drawable.big_shape_type1_132,
		R.drawable.big_shape_type1_133, R.drawable.big_shape_type1_134, R.drawable.big_shape_type1_135,
		R.drawable.big_shape_type1_136, R.drawable.big_shape_type1_137, R.drawable.big_shape_type1_138,
		R.drawable.big_shape_type1_139, R.drawable.big_shape_type1_140, R.drawable.big_shape_type1_141,
		R.drawable.big_shape_type1_142, R.drawable.big_shape_type1_143, R.drawable.big_shape_type1_144,
		R.drawable.big_shape_type1_145, R.drawable.big_shape_type1_146, R.drawable.big_shape_type1_147,
		R.drawable.big_shape_type1_148, R.drawable.big_shape_type1_149, R.drawable.big_shape_type1_150
	};
	
	/**
	 * Unlike the shape list, this field is not final, so the whole array may be replaced at run
	 * time. Index 0 is image_text_4, followed by image_texture_1 through image_texture_34, so
	 * image_texture_N sits at index N and the array has 35 entries. No size or path lookup exists
	 * for these ids; passing one to getShapeSize or getShapePaths returns null.
	 */
	public static int[] textureDrawableIds = {
		R.drawable.image_text_4,
		R.drawable.image_texture_1, R.drawable.image_texture_2, R.drawable.image_texture_3,
		R.drawable.image_texture_4, R.drawable.image_texture_5, R.drawable.image_texture_6,
		R.drawable.image_texture_7, R.drawable.image_texture_8, R.drawable.image_texture_9,
		R.drawable.image_texture_10, R.drawable.image_texture_11, R.drawable.image_texture_12, 
		R.drawable.image_texture_13, R.drawable.image_texture_14, R.drawable.image_texture_15,
		R.drawable.image_texture_16, R.drawable.image_texture_17, R.drawable.image_texture_18, 
		R.drawable.image_texture_19, R.drawable.image_texture_20, R.drawable.image_texture_21,
		R.drawable.image_texture_22, R.drawable.image_texture_23, R.drawable.image_texture_24, 
		R.drawable.image_texture_25, R.drawable.image_texture_26, R.drawable.image_texture_27,
		R.drawable.image_texture_28, R.drawable.image_texture_29, R.drawable.image_texture_30,
		R.drawable.image_texture_31, R.drawable.image_texture_32, R.drawable.image_texture_33,
		R.drawable.image_texture_34
	};
	
	/**
	 * One entry per shape, in the order of shapeDrawableIds. Each entry is an array holding a
	 * single {width, height} pair, so a size is read as entry[0][0] and entry[0][1]. Most entries
	 * are {300, 300}, but others differ; for example, index 6 is {212, 323} and index 12 is {280,
	 * 146}. Equal values such as {309, 269} at indices 49, 99 and 149 are still separate array
	 * objects, so editing one leaves the others unchanged. Being an instance field, the table is
	 * built again for each object of this class.
	 */
	public final float[][][] shapeSizes = {
		{{300, 300}}, {{300, 300}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{300, 300}},
		{{212, 323}}, {{300, 300}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{300, 300}}, 
		{{280, 146}}, {{300, 330}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{300, 300}}, 
		{{300, 300}}, {{300, 300}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{223, 302}}, 
		{{300, 300}}, {{300, 300}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{300, 300}},
		{{300, 330}}, {{300, 300}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{300, 300}},
		{{310, 409}}, {{300, 300}}, {{300, 300}},
		{{300, 300}}, {{300, 330}}, {{295, 358}},
		{{300, 300}}, {{280, 346}}, {{282, 364}}, 
		{{300, 300}}, {{309, 269}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{300, 300}},
		{{300, 300}}, {{360, 256}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{304, 281}},
		{{300, 330}}, {{300, 300}}, {{295, 257}},
		{{374, 315}}, {{300, 300}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{300, 300}}, 
		{{300, 300}}, {{300, 330}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{300, 330}},
		{{300, 300}}, {{422, 299}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{339, 147}}, 
		{{300, 330}}, {{257, 253}}, {{300, 300}},
		{{280, 346}}, {{270, 317}}, {{300, 300}},
		{{309, 269}}, {{300, 300}}, {{300, 300}}, 
		{{300, 300}}, {{300, 300}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{300, 330}},
		{{300, 300}}, {{300, 300}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{300, 300}},
		{{300, 330}}, {{300, 300}}, {{300, 300}}, 
		{{300, 300}}, {{300, 300}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{300, 300}},
		{{300, 300}}, {{300, 330}}, {{300, 300}}, 
		{{300, 300}}, {{300, 300}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{300, 300}},
		{{300, 300}}, {{300, 300}}, {{300, 330}}, 
		{{377, 233}}, {{300, 300}}, {{280, 346}},
		{{301, 197}}, {{300, 300}}, {{309, 269}}
	};
	
	/**
	 * Maps a shape resource id to its size entry by listing each big_shape_type1_N as a case that
	 * picks shapeSizes[N-1]. The returned array is the stored one, not a copy, so writing into it
	 * changes the size every later lookup of that shape sees. Any id that is not one of the shape
	 * ids, such as a texture id or 0, matches no case, and null comes back, so callers must check
	 * the result before indexing into it.
	 */
	public final float[][] getShapeSize(int drawableId) {
		// Starts as null because the switch has no default branch; an unmatched id leaves this
		// value untouched and it is returned as is.
		float[][] result = null;
		// Java case labels must be compile-time constants, so this switch depends on the
		// R.drawable fields being final constants, as they are in an application module. Each case
		// ends in break, so exactly one assignment happens. Without a break, control would fall
		// through and the following case would overwrite the result with the next shape's size.
		switch(drawableId) {
			// The array index is one less than the number in the resource name. This offset holds
			// for every case down to type1_150 at index 149, and it mirrors the order of
			// shapeDrawableIds.
			case R.drawable.big_shape_type1_1: result = shapeSizes[0]; break;
			case R.drawable.big_shape_type1_2: result = shapeSizes[1]; break;
			case R.drawable.big_shape_type1_3: result = shapeSizes[2]; break;
			case R.drawable.big_shape_type1_4: result = shapeSizes[3]; break;
			case R.drawable.big_shape_type1_5: result = shapeSizes[4]; break;
			case R.drawable.big_shape_type1_6: result = shapeSizes[5]; break;
			// Worked example: big_shape_type1_7 lands on shapeSizes[6], which is {{212, 323}}, so
			// a caller reading [0][0] and [0][1] gets width 212 and height 323.
			case R.drawable.big_shape_type1_7: result = shapeSizes[6]; break;
			case R.drawable.big_shape_type1_8: result = shapeSizes[7]; break;
			case R.drawable.big_shape_type1_9: result = shapeSizes[8]; break;
			case R.drawable.big_shape_type1_10: result = shapeSizes[9]; break;
			case R.drawable.big_shape_type1_11: result = shapeSizes[10]; break;
			case R.drawable.big_shape_type1_12: result = shapeSizes[11]; break;
			// type1_13 reads shapeSizes[12] = {{280, 146}}, the flattest entry shown, with the
			// width nearly twice the height.
			case R.drawable.big_shape_type1_13: result = shapeSizes[12]; break;
			// type1_14 reads shapeSizes[13] = {{300, 330}}. This slightly taller pair recurs at
			// many indices, so a square size cannot be assumed.
			case R.drawable.big_shape_type1_14: result = shapeSizes[13]; break;
			case R.drawable.big_shape_type1_15: result = shapeSizes[14]; break;
			case R.drawable.big_shape_type1_16: result = shapeSizes[15]; break;
			case R.drawable.big_shape_type1_17: result = shapeSizes[16]; break;
			case R.drawable.big_shape_type1_18: result = shapeSizes[17]; break;
			case R.drawable.big_shape_type1_19: result = shapeSizes[18]; break;
			case R.drawable.big_shape_type1_20: result = shapeSizes[19]; break;
			case R.drawable.big_shape_type1_21: result = shapeSizes[20]; break;
			case R.drawable.big_shape_type1_22: result = shapeSizes[21]; break;
			case R.drawable.big_shape_type1_23: result = shapeSizes[22]; break;
			case R.drawable.big_shape_type1_24: result = shapeSizes[23]; break;
			case R.drawable.big_shape_type1_25: result = shapeSizes[24]; break;
			case R.drawable.big_shape_type1_26: result = shapeSizes[25]; break;
			case R.drawable.big_shape_type1_27: result = shapeSizes[26]; break;
			case R.drawable.big_shape_type1_28: result = shapeSizes[27]; break;
			case R.drawable.big_shape_type1_29: result = shapeSizes[28]; break;
			case R.drawable.big_shape_type1_30: result = shapeSizes[29]; break;
			case R.drawable.big_shape_type1_31: result = shapeSizes[30]; break;
			case R.drawable.big_shape_type1_32: result = shapeSizes[31]; break;
			case R.drawable.big_shape_type1_33: result = shapeSizes[32]; break;
			case R.drawable.big_shape_type1_34: result = shapeSizes[33]; break;
			case R.drawable.big_shape_type1_35: result = shapeSizes[34]; break;
			case R.drawable.big_shape_type1_36: result = shapeSizes[35]; break;
			case R.drawable.big_shape_type1_37: result = shapeSizes[36]; break;
			case R.drawable.big_shape_type1_38: result = shapeSizes[37]; break;
			case R.drawable.big_shape_type1_39: result = shapeSizes[38]; break;
			// type1_40 reads shapeSizes[39] = {{310, 409}}, the tallest pair in the table.
			case R.drawable.big_shape_type1_40: result = shapeSizes[39]; break;
			case R.drawable.big_shape_type1_41: result = shapeSizes[40]; break;
			case R.drawable.big_shape_type1_42: result = shapeSizes[41]; break;
			case R.drawable.big_shape_type1_43: result = shapeSizes[42]; break;
			case R.drawable.big_shape_type1_44: result = shapeSizes[43]; break;
			case R.drawable.big_shape_type1_45: result = shapeSizes[44]; break;
			case R.drawable.big_shape_type1_46: result = shapeSizes[45]; break;
			case R.drawable.big_shape_type1_47: result = shapeSizes[46]; break;
			case R.drawable.big_shape_type1_48: result = shapeSizes[47]; break;
			case R.drawable.big_shape_type1_49: result = shapeSizes[48]; break;
			case R.drawable.big_shape_type1_50: result = shapeSizes[49]; break;
			case R.drawable.big_shape_type1_51: result = shapeSizes[50]; break;
			case R.drawable.big_shape_type1_52: result = shapeSizes[51]; break;
			case R.drawable.big_shape_type1_53: result = shapeSizes[52]; break;
			case R.drawable.big_shape_type1_54: result = shapeSizes[53]; break;
			case R.drawable.big_shape_type1_55: result = shapeSizes[54]; break;
			case R.drawable.big_shape_type1_56: result = shapeSizes[55]; break;
			case R.drawable.big_shape_type1_57: result = shapeSizes[56]; break;
			case R.drawable.big_shape_type1_58: result = shapeSizes[57]; break;
			case R.drawable.big_shape_type1_59: result = shapeSizes[58]; break;
			case R.drawable.big_shape_type1_60: result = shapeSizes[59]; break;
			case R.drawable.big_shape_type1_61: result = shapeSizes[60]; break;
			case R.drawable.big_shape_type1_62: result = shapeSizes[61]; break;
			case R.drawable.big_shape_type1_63: result = shapeSizes[62]; break;
			case R.drawable.big_shape_type1_64: result = shapeSizes[63]; break;
			case R.drawable.big_shape_type1_65: result = shapeSizes[64]; break;
			case R.drawable.big_shape_type1_66: result = shapeSizes[65]; break;
			case R.drawable.big_shape_type1_67: result = shapeSizes[66]; break;
			case R.drawable.big_shape_type1_68: result = shapeSizes[67]; break;
			case R.drawable.big_shape_type1_69: result = shapeSizes[68]; break;
			case R.drawable.big_shape_type1_70: result = shapeSizes[69]; break;
			case R.drawable.big_shape_type1_71: result = shapeSizes[70]; break;
			case R.drawable.big_shape_type1_72: result = shapeSizes[71]; break;
			case R.drawable.big_shape_type1_73: result = shapeSizes[72]; break;
			case R.drawable.big_shape_type1_74: result = shapeSizes[73]; break;
			case R.drawable.big_shape_type1_75: result = shapeSizes[74]; break;
			case R.drawable.big_shape_type1_76: result = shapeSizes[75]; break;
			case R.drawable.big_shape_type1_77: result = shapeSizes[76]; break;
			case R.drawable.big_shape_type1_78: result = shapeSizes[77]; break;
			case R.drawable.big_shape_type1_79: result = shapeSizes[78]; break;
			case R.drawable.big_shape_type1_80: result = shapeSizes[79]; break;
			case R.drawable.big_shape_type1_81: result = shapeSizes[80]; break;
			case R.drawable.big_shape_type1_82: result = shapeSizes[81]; break;
			case R.drawable.big_shape_type1_83: result = shapeSizes[82]; break;
			case R.drawable.big_shape_type1_84: result = shapeSizes[83]; break;
			case R.drawable.big_shape_type1_85: result = shapeSizes[84]; break;
			// type1_86 reads shapeSizes[85] = {{422, 299}}, the widest pair in the table.
			case R.drawable.big_shape_type1_86: result = shapeSizes[85]; break;
			case R.drawable.big_shape_type1_87: result = shapeSizes[86]; break;
			case R.drawable.big_shape_type1_88: result = shapeSizes[87]; break;
			case R.drawable.big_shape_type1_89: result = shapeSizes[88]; break;
			case R.drawable.big_shape_type1_90: result = shapeSizes[89]; break;
			case R.drawable.big_shape_type1_91: result = shapeSizes[90]; break;
			case R.drawable.big_shape_type1_92: result = shapeSizes[91]; break;
			case R.drawable.big_shape_type1_93: result = shapeSizes[92]; break;
			case R.drawable.big_shape_type1_94: result = shapeSizes[93]; break;
			case R.drawable.big_shape_type1_95: result = shapeSizes[94]; break;
			case R.drawable.big_shape_type1_96: result = shapeSizes[95]; break;
			case R.drawable.big_shape_type1_97: result = shapeSizes[96]; break;
			case R.drawable.big_shape_type1_98: result = shapeSizes[97]; break;
			case R.drawable.big_shape_type1_99: result = shapeSizes[98]; break;
			case R.drawable.big_shape_type1_100: result = shapeSizes[99]; break;
			case R.drawable.big_shape_type1_101: result = shapeSizes[100]; break;
			case R.drawable.big_shape_type1_102: result = shapeSizes[101]; break;
			case R.drawable.big_shape_type1_103: result = shapeSizes[102]; break;
			case R.drawable.big_shape_type1_104: result = shapeSizes[103]; break;
			case R.drawable.big_shape_type1_105: result = shapeSizes[104]; break;
			case R.drawable.big_shape_type1_106: result = shapeSizes[105]; break;
			case R.drawable.big_shape_type1_107: result = shapeSizes[106]; break;
			case R.drawable.big_shape_type1_108: result = shapeSizes[107]; break;
			case R.drawable.big_shape_type1_109: result = shapeSizes[108]; break;
			case R.drawable.big_shape_type1_110: result = shapeSizes[109]; break;
			case R.drawable.big_shape_type1_111: result = shapeSizes[110]; break;
			case R.drawable.big_shape_type1_112: result = shapeSizes[111]; break;
			case R.drawable.big_shape_type1_113: result = shapeSizes[112]; break;
			case R.drawable.big_shape_type1_114: result = shapeSizes[113]; break;
			case R.drawable.big_shape_type1_115: result = shapeSizes[114]; break;
			case R.drawable.big_shape_type1_116: result = shapeSizes[115]; break;
			case R.drawable.big_shape_type1_117: result = shapeSizes[116]; break;
			case R.drawable.big_shape_type1_118: result = shapeSizes[117]; break;
			case R.drawable.big_shape_type1_119: result = shapeSizes[118]; break;
			case R.drawable.big_shape_type1_120: result = shapeSizes[119]; break;
			case R.drawable.big_shape_type1_121: result = shapeSizes[120]; break;
			case R.drawable.big_shape_type1_122: result = shapeSizes[121]; break;
			case R.drawable.big_shape_type1_123: result = shapeSizes[122]; break;
			case R.drawable.big_shape_type1_124: result = shapeSizes[123]; break;
			case R.drawable.big_shape_type1_125: result = shapeSizes[124]; break;
			case R.drawable.big_shape_type1_126: result = shapeSizes[125]; break;
			case R.drawable.big_shape_type1_127: result = shapeSizes[126]; break;
			case R.drawable.big_shape_type1_128: result = shapeSizes[127]; break;
			case R.drawable.big_shape_type1_129: result = shapeSizes[128]; break;
			case R.drawable.big_shape_type1_130: result = shapeSizes[129]; break;
			case R.drawable.big_shape_type1_131: result = shapeSizes[130]; break;
			case R.drawable.big_shape_type1_132: result = shapeSizes[131]; break;
			case R.drawable.big_shape_type1_133: result = shapeSizes[132]; break;
			case R.drawable.big_shape_type1_134: result = shapeSizes[133]; break;
			case R.drawable.big_shape_type1_135: result = shapeSizes[134]; break;
			case R.drawable.big_shape_type1_136: result = shapeSizes[135]; break;
			case R.drawable.big_shape_type1_137: result = shapeSizes[136]; break;
			case R.drawable.big_shape_type1_138: result = shapeSizes[137]; break;
			case R.drawable.big_shape_type1_139: result = shapeSizes[138]; break;
			case R.drawable.big_shape_type1_140: result = shapeSizes[139]; break;
			case R.drawable.big_shape_type1_141: result = shapeSizes[140]; break;
			case R.drawable.big_shape_type1_142: result = shapeSizes[141]; break;
			case R.drawable.big_shape_type1_143: result = shapeSizes[142]; break;
			case R.drawable.big_shape_type1_144: result = shapeSizes[143]; break;
			case R.drawable.big_shape_type1_145: result = shapeSizes[144]; break;
			case R.drawable.big_shape_type1_146: result = shapeSizes[145]; break;
			case R.drawable.big_shape_type1_147: result = shapeSizes[146]; break;
			// type1_148 reads shapeSizes[147] = {{301, 197}}.
			case R.drawable.big_shape_type1_148: result = shapeSizes[147]; break;
			case R.drawable.big_shape_type1_149: result = shapeSizes[148]; break;
			// The last case: type1_150 reads shapeSizes[149] = {{309, 269}}. A new shape resource
			// needs its own case here and a matching entry at the same position in both shapeSizes
			// and shapeDrawableIds. Otherwise this lookup returns null for it, or, if only the
			// arrays are extended out of step, a size from the wrong position.
			case R.drawable.big_shape_type1_150: result = shapeSizes[149]; break;
		}
		
		// Either the matched stored entry, shared with the table, or null when no case matched.
		return result;
	}
	
	// One slot per shape; only the first (a full square outline) is filled in.
	public final static float[][][][] shapePaths;
	
	static {
		// Allocates all 150 outer slots, which Java fills with null. Only slot 0 receives data
		// below, so reading shapePaths[1] through shapePaths[149] directly yields null. Building
		// the table in a local variable and assigning the field once is what lets the static final
		// field be set exactly once in this initializer.
		float[][][][] paths = new float[150][][][];
		// The nesting runs paths, then points, then {x, y}. Here there is one path of five points,
		// going from (600, 600) to (600, 0) to (0, 0) to (0, 600) and back to (600, 600). The
		// repeated last point closes the square. The outline spans 0 to 600 on both axes, a
		// different range from the 300-based pairs in shapeSizes.
		paths[0] = new float[][][]{{{600, 600}, {600, 0}, {0, 0}, {0, 600}, {600, 600}}};
		// A static final field must be assigned exactly once before class initialization ends, and
		// this is that single assignment.
		shapePaths = paths;
	}
	
	/**
	 * Static counterpart of getShapeSize for outlines. Each of the 150 shape ids maps to
	 * shapePaths[0], so every shape gets the same square outline, and slots 1 to 149 are never
	 * returned through this method. The array handed back is the single shared one, so changing
	 * any of its points alters the outline for all shapes at once. Ids outside the shape set
	 * return null.
	 */
	public static float[][][] getShapePaths(int drawableId) {
		// Stays null for any id that matches no case, since there is no default branch.
		float[][][] result = null;
		// Like the size switch, this relies on the R.drawable ids being compile-time constants.
		// Each case breaks after its single assignment, so no case falls through into the next.
		switch(drawableId) {
			// Unlike getShapeSize, the index here does not follow the number in the resource name;
			// type1_1 and every later case read slot 0.
			case R.drawable.big_shape_type1_1: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_2: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_3: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_4: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_5: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_6: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_7: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_8: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_9: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_10: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_11: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_12: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_13: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_14: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_15: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_16: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_17: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_18: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_19: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_20: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_21: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_22: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_23: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_24: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_25: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_26: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_27: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_28: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_29: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_30: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_31: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_32: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_33: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_34: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_35: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_36: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_37: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_38: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_39: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_40: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_41: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_42: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_43: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_44: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_45: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_46: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_47: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_48: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_49: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_50: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_51: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_52: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_53: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_54: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_55: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_56: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_57: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_58: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_59: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_60: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_61: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_62: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_63: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_64: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_65: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_66: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_67: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_68: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_69: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_70: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_71: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_72: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_73: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_74: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_75: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_76: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_77: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_78: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_79: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_80: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_81: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_82: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_83: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_84: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_85: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_86: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_87: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_88: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_89: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_90: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_91: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_92: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_93: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_94: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_95: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_96: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_97: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_98: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_99: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_100: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_101: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_102: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_103: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_104: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_105: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_106: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_107: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_108: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_109: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_110: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_111: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_112: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_113: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_114: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_115: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_116: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_117: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_118: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_119: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_120: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_121: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_122: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_123: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_124: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_125: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_126: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_127: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_128: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_129: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_130: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_131: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_132: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_133: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_134: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_135: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_136: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_137: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_138: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_139: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_140: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_141: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_142: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_143: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_144: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_145: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_146: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_147: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_148: result = shapePaths[0]; break;
			case R.drawable.big_shape_type1_149: result = shapePaths[0]; break;
			// Even type1_150 reads slot 0 rather than slot 149, which stays null in the table.
			case R.drawable.big_shape_type1_150: result = shapePaths[0]; break;
		}
		
		// Returns the shared outline reference for a known shape id, without copying it, or null
		// for any other id.
		return result;
	}
}
