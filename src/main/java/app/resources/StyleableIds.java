/*
 * Holds two kinds of static data: int constants whose values run from 0 to 126, and int arrays
 * created once when the class is initialized. Nothing here ties a given constant to a given array,
 * so any index taken from these constants must be checked against the length of the array it is
 * used on. Each non-empty array lists its values in strictly ascending order. Several values occur
 * in more than one array, and two of the arrays are empty.
 */
package app.resources;

/**
 * Declared final and given no instance fields, so it serves only as a holder of static values and
 * cannot be subclassed.
 */
public final class StyleableIds {
  /**
   * Each int field is initialized with a literal and so is a compile-time constant: javac copies
   * the value into every class that reads it, and a changed value reaches those classes only after
   * they are recompiled.
   */
  public static final int styleableIndexA = 2;

  public static final int styleableIndexA0 = 1;

  /**
   * styleableIndexA1 through styleableIndexS1 take the consecutive values 4 to 22, one step per
   * letter.
   */
  public static final int styleableIndexA1 = 4;

  /**
   * styleableIndexA2 holds 2, the same value as styleableIndexA, so equal values do not mark
   * fields as interchangeable, and a search by value finds several fields.
   */
  public static final int styleableIndexA2 = 2;

  public static final int styleableIndexA3 = 1;

  public static final int styleableIndexB = 3;

  /**
   * 86 is the only constant value between 30 and 115.
   */
  public static final int styleableIndexB0 = 86;

  public static final int styleableIndexB1 = 5;

  public static final int styleableIndexB2 = 3;

  public static final int styleableIndexB3 = 2;

  public static final int styleableIndexC = 4;

  /**
   * styleableIndexC0 through styleableIndexM0 take the consecutive values 116 to 126, eleven
   * fields in all. 126 is the largest constant, one below the 127 entries of styleableAttrsY0, the
   * longest array.
   */
  public static final int styleableIndexC0 = 116;

  public static final int styleableIndexC1 = 6;

  public static final int styleableIndexC2 = 4;

  public static final int styleableIndexD = 5;

  public static final int styleableIndexD0 = 117;

  public static final int styleableIndexD1 = 7;

  public static final int styleableIndexD3 = 0;

  public static final int styleableIndexE0 = 118;

  public static final int styleableIndexE1 = 8;

  public static final int styleableIndexE3 = 1;

  public static final int styleableIndexF0 = 119;

  public static final int styleableIndexF1 = 9;

  /**
   * The run ending in 2 starts here at 0 and climbs one step per letter up to styleableIndexK2.
   */
  public static final int styleableIndexF2 = 0;

  public static final int styleableIndexF3 = 2;

  public static final int styleableIndexG = 0;

  public static final int styleableIndexG0 = 120;

  public static final int styleableIndexG1 = 10;

  public static final int styleableIndexG2 = 1;

  public static final int styleableIndexH = 1;

  public static final int styleableIndexH0 = 121;

  public static final int styleableIndexH1 = 11;

  public static final int styleableIndexH2 = 2;

  public static final int styleableIndexI = 2;

  public static final int styleableIndexI0 = 122;

  public static final int styleableIndexI1 = 12;

  public static final int styleableIndexI2 = 3;

  public static final int styleableIndexJ = 3;

  public static final int styleableIndexJ0 = 123;

  public static final int styleableIndexJ1 = 13;

  public static final int styleableIndexJ2 = 4;

  public static final int styleableIndexK = 4;

  public static final int styleableIndexK0 = 124;

  public static final int styleableIndexK1 = 14;

  public static final int styleableIndexK2 = 5;

  public static final int styleableIndexL = 5;

  public static final int styleableIndexL0 = 125;

  public static final int styleableIndexL1 = 15;

  /**
   * After styleableIndexK2 = 5 this run resumes at 10, so no field from styleableIndexF2 to
   * styleableIndexQ2 holds 6 to 9.
   */
  public static final int styleableIndexL2 = 10;

  public static final int styleableIndexM = 6;

  public static final int styleableIndexM0 = 126;

  public static final int styleableIndexM1 = 16;

  public static final int styleableIndexM2 = 11;

  public static final int styleableIndexN = 7;

  public static final int styleableIndexN1 = 17;

  public static final int styleableIndexN2 = 12;

  /**
   * Zero is held by many of these fields. Used as an index, zero is valid for every non-empty
   * array but not for the two arrays of length zero.
   */
  public static final int styleableIndexO0 = 0;

  public static final int styleableIndexO1 = 18;

  public static final int styleableIndexO2 = 13;

  public static final int styleableIndexP1 = 19;

  public static final int styleableIndexP2 = 14;

  public static final int styleableIndexQ = 1;

  public static final int styleableIndexQ0 = 0;

  public static final int styleableIndexQ1 = 20;

  public static final int styleableIndexQ2 = 15;

  public static final int styleableIndexR = 2;

  public static final int styleableIndexR0 = 1;

  public static final int styleableIndexR1 = 21;

  public static final int styleableIndexS = 3;

  public static final int styleableIndexS0 = 2;

  public static final int styleableIndexS1 = 22;

  public static final int styleableIndexS2 = 0;

  public static final int styleableIndexT0 = 3;

  public static final int styleableIndexT2 = 2;

  public static final int styleableIndexU = 0;

  public static final int styleableIndexU1 = 1;

  public static final int styleableIndexU2 = 3;

  public static final int styleableIndexV = 1;

  public static final int styleableIndexV0 = 0;

  public static final int styleableIndexV1 = 5;

  public static final int styleableIndexV2 = 4;

  public static final int styleableIndexW = 2;

  public static final int styleableIndexW0 = 1;

  public static final int styleableIndexW1 = 7;

  public static final int styleableIndexW2 = 5;

  public static final int styleableIndexX = 3;

  public static final int styleableIndexX0 = 2;

  public static final int styleableIndexX1 = 8;

  public static final int styleableIndexX2 = 6;

  public static final int styleableIndexY0 = 3;

  public static final int styleableIndexY2 = 7;

  public static final int styleableIndexZ = 0;

  public static final int styleableIndexZ1 = 0;

  public static final int styleableIndexZ2 = 8;

  public static final int styleableIndexa0 = 1;

  public static final int styleableIndexa2 = 2;

  public static final int styleableIndexa3 = 9;

  /**
   * Java names are case-sensitive, so lowercase-suffixed fields are separate from their uppercase
   * counterparts: styleableIndexb holds 0 while styleableIndexB holds 3.
   */
  public static final int styleableIndexb = 0;

  public static final int styleableIndexb0 = 2;

  public static final int styleableIndexb1 = 0;

  public static final int styleableIndexb3 = 10;

  public static final int styleableIndexc = 1;

  public static final int styleableIndexc0 = 3;

  public static final int styleableIndexc1 = 1;

  public static final int styleableIndexc3 = 11;

  public static final int styleableIndexd = 2;

  public static final int styleableIndexd0 = 4;

  public static final int styleableIndexd1 = 2;

  public static final int styleableIndexd2 = 0;

  public static final int styleableIndexd3 = 12;

  public static final int styleableIndexe = 3;

  public static final int styleableIndexe0 = 5;

  public static final int styleableIndexe1 = 3;

  public static final int styleableIndexe2 = 1;

  public static final int styleableIndexe3 = 13;

  public static final int styleableIndexf = 7;

  public static final int styleableIndexf0 = 6;

  public static final int styleableIndexf1 = 4;

  public static final int styleableIndexf3 = 14;

  public static final int styleableIndexg = 9;

  public static final int styleableIndexg1 = 5;

  public static final int styleableIndexg2 = 0;

  public static final int styleableIndexg3 = 15;

  public static final int styleableIndexh = 10;

  public static final int styleableIndexh0 = 1;

  public static final int styleableIndexh1 = 6;

  public static final int styleableIndexh2 = 1;

  public static final int styleableIndexh3 = 16;

  public static final int styleableIndexi = 12;

  public static final int styleableIndexi0 = 2;

  public static final int styleableIndexi1 = 7;

  public static final int styleableIndexi2 = 2;

  public static final int styleableIndexi3 = 17;

  public static final int styleableIndexj = 13;

  public static final int styleableIndexj0 = 3;

  public static final int styleableIndexj1 = 8;

  public static final int styleableIndexj2 = 3;

  public static final int styleableIndexj3 = 18;

  public static final int styleableIndexk = 14;

  public static final int styleableIndexk0 = 4;

  public static final int styleableIndexk2 = 4;

  public static final int styleableIndexk3 = 19;

  public static final int styleableIndexl = 15;

  public static final int styleableIndexl0 = 5;

  public static final int styleableIndexl2 = 5;

  public static final int styleableIndexl3 = 20;

  public static final int styleableIndexm = 17;

  public static final int styleableIndexm0 = 6;

  public static final int styleableIndexm1 = 0;

  public static final int styleableIndexm2 = 6;

  public static final int styleableIndexm3 = 21;

  public static final int styleableIndexn = 20;

  public static final int styleableIndexn0 = 7;

  public static final int styleableIndexn1 = 1;

  public static final int styleableIndexn2 = 7;

  public static final int styleableIndexn3 = 22;

  public static final int styleableIndexo = 22;

  public static final int styleableIndexo0 = 8;

  public static final int styleableIndexo2 = 8;

  public static final int styleableIndexo3 = 23;

  public static final int styleableIndexp = 25;

  public static final int styleableIndexp0 = 9;

  public static final int styleableIndexp1 = 0;

  public static final int styleableIndexp2 = 9;

  public static final int styleableIndexp3 = 24;

  public static final int styleableIndexq = 26;

  public static final int styleableIndexq0 = 10;

  public static final int styleableIndexq1 = 1;

  public static final int styleableIndexq2 = 10;

  public static final int styleableIndexq3 = 25;

  public static final int styleableIndexr = 27;

  public static final int styleableIndexr0 = 11;

  public static final int styleableIndexr1 = 2;

  public static final int styleableIndexr2 = 11;

  public static final int styleableIndexr3 = 26;

  public static final int styleableIndexs = 28;

  public static final int styleableIndexs0 = 12;

  public static final int styleableIndexs1 = 3;

  public static final int styleableIndexs2 = 12;

  public static final int styleableIndexs3 = 27;

  public static final int styleableIndext0 = 13;

  public static final int styleableIndext1 = 4;

  public static final int styleableIndext2 = 13;

  public static final int styleableIndext3 = 28;

  /**
   * The bare lowercase run climbs to 28 at styleableIndexs and restarts here at 0.
   */
  public static final int styleableIndexu = 0;

  public static final int styleableIndexu0 = 14;

  public static final int styleableIndexu1 = 5;

  public static final int styleableIndexu2 = 14;

  public static final int styleableIndexu3 = 29;

  public static final int styleableIndexv0 = 15;

  public static final int styleableIndexv2 = 15;

  public static final int styleableIndexw = 0;

  /**
   * Values in this run jump from 15 at styleableIndexv0 to 18 here, with no field in the run
   * holding 16 or 17.
   */
  public static final int styleableIndexw0 = 18;

  public static final int styleableIndexw1 = 0;

  public static final int styleableIndexw2 = 16;

  public static final int styleableIndexw3 = 0;

  public static final int styleableIndexx0 = 19;

  public static final int styleableIndexx1 = 1;

  public static final int styleableIndexx3 = 4;

  public static final int styleableIndexy1 = 2;

  public static final int styleableIndexy2 = 0;

  public static final int styleableIndexz = 0;

  public static final int styleableIndexz0 = 0;

  public static final int styleableIndexz1 = 3;

  public static final int styleableIndexz2 = 1;

  public static final int styleableIndexz3 = 0;

  /**
   * 29 entries, so valid indices are 0 to 28. Each array field refers to the same single instance
   * for the life of the loaded class.
   */
  public static final int[] styleableAttrsA = new int[]{
   2130903107, 2130903114, 2130903115, 2130903314, 2130903315, 2130903316, 2130903317, 2130903318, 2130903319, 2130903357, 2130903374, 2130903375, 2130903406, 2130903514, 2130903521, 2130903527, 2130903528, 2130903532, 2130903552, 2130903574, 2130903696, 2130903799, 2130903847, 2130903854, 2130903855, 2130903960, 2130903964, 2130904090, 2130904103};

  /**
   * A single entry, readable only at index 0. Its value is also the first entry of
   * styleableAttrsK1.
   */
  public static final int[] styleableAttrsT = new int[]{
   16842931};

  /**
   * A single entry, readable only at index 0.
   */
  public static final int[] styleableAttrsV = new int[]{
   16843071};

  /**
   * Length zero, so reading any index, 0 included, throws ArrayIndexOutOfBoundsException. Only its
   * length or an iteration that does nothing is usable.
   */
  public static final int[] styleableAttrsX = new int[0];

  /**
   * Six entries, indices 0 to 5. Five of its values also occur in styleableAttrsA; only 2130903251
   * does not.
   */
  public static final int[] styleableAttrsY = new int[]{
   2130903107, 2130903114, 2130903251, 2130903514, 2130903964, 2130904103};

  /**
   * Two entries, indices 0 and 1.
   */
  public static final int[] styleableAttrsE = new int[]{
   2130903429, 2130903558};

  /**
   * Eight entries, indices 0 to 7. Its first value, 16842994, also occurs in styleableAttrsC3.
   */
  public static final int[] styleableAttrsF = new int[]{
   16842994, 2130903169, 2130903170, 2130903685, 2130903686, 2130903795, 2130903911, 2130903915};

  /**
   * Also of length zero, so it behaves the same way as styleableAttrsX: any indexed read throws.
   */
  public static final int[] styleableAttrsO = new int[0];

  /**
   * Four entries, indices 0 to 3.
   */
  public static final int[] styleableAttrsP = new int[]{
   16843033, 2130903935, 2130904088, 2130904089};

  /**
   * Four entries, indices 0 to 3. Its first value, 16843074, also occurs in styleableAttrsD2.
   */
  public static final int[] styleableAttrsTUpper = new int[]{
   16843074, 2130904084, 2130904085, 2130904086};

  /**
   * Seven entries, indices 0 to 6. Its first value, 16842804, also opens styleableAttrsG0.
   */
  public static final int[] styleableAttrsYUpper = new int[]{
   16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

  /**
   * 22 entries, indices 0 to 21. Its last four values, 2130903491, 2130903500, 2130904005 and
   * 2130904060, also close styleableAttrsE2.
   */
  public static final int[] styleableAttrsG0 = new int[]{
   16842804, 2130903101, 2130903102, 2130903103, 2130903104, 2130903105, 2130903387, 2130903388, 2130903389, 2130903390, 2130903392, 2130903393, 2130903394, 2130903395, 2130903410, 2130903460, 2130903491, 2130903500, 2130903600, 2130903678, 2130904005, 2130904060};

  /**
   * 127 entries, indices 0 to 126, the longest array here. It is the only array long enough for
   * constants such as styleableIndexC0 to styleableIndexM0 (116 to 126).
   */
  public static final int[] styleableAttrsY0 = new int[]{
   16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903078, 2130903082, 2130903083, 2130903084, 2130903085, 2130903100, 2130903144, 2130903162, 2130903163, 2130903164, 2130903165, 2130903166, 2130903172, 2130903173, 2130903199, 2130903209, 2130903264, 2130903265, 2130903266, 2130903268, 2130903269, 2130903270, 2130903271, 2130903288, 2130903290, 2130903301, 2130903329, 2130903371, 2130903372, 2130903373, 2130903377, 2130903382, 2130903399, 2130903400, 2130903403, 2130903404, 2130903405, 2130903527, 2130903545, 2130903681, 2130903682, 2130903683, 2130903684, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903824, 2130903825, 2130903826, 2130903846, 2130903848, 2130903862, 2130903865, 2130903866, 2130903867, 2130903891, 2130903892, 2130903893, 2130903894, 2130903927, 2130903928, 2130903971, 2130904028, 2130904030, 2130904031, 2130904032, 2130904034, 2130904035, 2130904036, 2130904037, 2130904048, 2130904049, 2130904105, 2130904106, 2130904108, 2130904109, 2130904141, 2130904155, 2130904156, 2130904157, 2130904158, 2130904159, 2130904160, 2130904161, 2130904162, 2130904163, 2130904164};

  /**
   * A single entry, readable only at index 0.
   */
  public static final int[] styleableAttrsN0 = new int[]{
   2130903086};

  /**
   * Four entries, indices 0 to 3.
   */
  public static final int[] styleableAttrsP0 = new int[]{
   16843016, 2130903196, 2130903197, 2130903198};

  /**
   * Four entries, indices 0 to 3.
   */
  public static final int[] styleableAttrsU0 = new int[]{
   16843015, 2130903167, 2130903174, 2130903175};

  /**
   * Eight entries, indices 0 to 7.
   */
  public static final int[] styleableAttrsZ0 = new int[]{
   2130903096, 2130903097, 2130903125, 2130903263, 2130903391, 2130903506, 2130903926, 2130904072};

  /**
   * Nine entries, indices 0 to 8. 2130903375 also occurs in styleableAttrsA, and 16842927 also
   * occurs in styleableAttrsR2.
   */
  public static final int[] styleableAttrsA1 = new int[]{
   16842927, 16842948, 16843046, 16843047, 16843048, 2130903375, 2130903380, 2130903751, 2130903907};

  /**
   * Four entries, indices 0 to 3.
   */
  public static final int[] styleableAttrsK1 = new int[]{
   16842931, 16842996, 16842997, 16843137};

  /**
   * Two entries, indices 0 and 1.
   */
  public static final int[] styleableAttrsL1 = new int[]{
   16843436, 16843437};

  /**
   * Six entries, indices 0 to 5. Five of its values also occur in styleableAttrsV1; 16843232 does
   * not.
   */
  public static final int[] styleableAttrsO1 = new int[]{
   16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

  /**
   * 23 entries, indices 0 to 22.
   */
  public static final int[] styleableAttrsV1 = new int[]{
   16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903088, 2130903313, 2130903538, 2130903539, 2130903806, 2130903905, 2130904111};

  /**
   * Nine entries, indices 0 to 8.
   */
  public static final int[] styleableAttrsT1 = new int[]{
   16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903852, 2130903954};

  /**
   * Three entries, indices 0 to 2. 16843126 also occurs in styleableAttrsX2.
   */
  public static final int[] styleableAttrsY1 = new int[]{
   16843126, 16843465, 2130903814};

  /**
   * A single entry, readable only at index 0.
   */
  public static final int[] styleableAttrsB2 = new int[]{
   2130903943};

  /**
   * Two entries, indices 0 and 1.
   */
  public static final int[] styleableAttrsC2 = new int[]{
   2130903816, 2130903822};

  /**
   * 17 entries, indices 0 to 16. Its first value, 16842970, also occurs in styleableAttrsV3.
   */
  public static final int[] styleableAttrsF2 = new int[]{
   16842970, 16843039, 16843296, 16843364, 2130903244, 2130903304, 2130903366, 2130903509, 2130903540, 2130903602, 2130903859, 2130903860, 2130903889, 2130903890, 2130903959, 2130903968, 2130904147};

  /**
   * Five entries, indices 0 to 4. Its last value, 2130903847, also occurs in styleableAttrsA and
   * styleableAttrsR2.
   */
  public static final int[] styleableAttrsX2 = new int[]{
   16842930, 16843126, 16843131, 16843362, 2130903847};

  /**
   * 14 entries, indices 0 to 13.
   */
  public static final int[] styleableAttrsD2 = new int[]{
   16843044, 16843045, 16843074, 2130903910, 2130903929, 2130903969, 2130903970, 2130903972, 2130904078, 2130904079, 2130904080, 2130904116, 2130904123, 2130904124};

  /**
   * 16 entries, indices 0 to 15.
   */
  public static final int[] styleableAttrsE2 = new int[]{
   16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903491, 2130903500, 2130904005, 2130904060};

  /**
   * 30 entries, indices 0 to 29. The run 2130903314 to 2130903319 occurs here and in
   * styleableAttrsA alike.
   */
  public static final int[] styleableAttrsR2 = new int[]{
   16842927, 16843072, 2130903168, 2130903252, 2130903253, 2130903314, 2130903315, 2130903316, 2130903317, 2130903318, 2130903319, 2130903696, 2130903698, 2130903744, 2130903752, 2130903796, 2130903797, 2130903847, 2130903960, 2130903962, 2130903963, 2130904090, 2130904094, 2130904095, 2130904096, 2130904097, 2130904098, 2130904099, 2130904101, 2130904102};

  /**
   * Five entries, indices 0 to 4.
   */
  public static final int[] styleableAttrsV3 = new int[]{
   16842752, 16842970, 2130903818, 2130903821, 2130904070};

  /**
   * Three entries, indices 0 to 2.
   */
  public static final int[] styleableAttrsY3 = new int[]{
   16842964, 2130903116, 2130903117};

  /**
   * Three entries, indices 0 to 2. 16842960 also occurs in styleableAttrsO1 and styleableAttrsV1.
   */
  public static final int[] styleableAttrsC3 = new int[]{
   16842960, 16842994, 16842995};
}
