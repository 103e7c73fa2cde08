/*
 * Maps symbolic names to fixed int values and holds nothing else: every member is a static int
 * field, with no methods and no instance state. A block of upper-case two-letter keys comes first.
 * Each key normally owns three consecutive values: the bare key, then a _code member, then an
 * _official_name member. Lower-case names follow in alphabetical order, with values that mostly
 * rise by one per line. Most fields are compile-time constants, which Java copies into every class
 * that reads them, so a changed value reaches those callers only when they are recompiled. The
 * eighteen blank finals set in the static block at the end are instead read from this class at run
 * time.
 */
package app.resources2;

/**
 * Declared final and given only static fields, so nothing can extend it and it carries no
 * per-object data. Reading one of the initialized constants from another class does not initialize
 * this class, because Java inlines such constants. Reading one of the blank finals does initialize
 * it, which runs the static block. Values run from 2131951616 to 2131952674, all positive and well
 * inside int range.
 */
public final class StringResources {
    /**
     * AD opens the two-letter block and is the base of its numbering. While the block stays
     * regular, the bare member of the key at zero-based position i equals 2131951616 + 3i. For
     * example, AE at position 1 gives 2131951616 + 3 = 2131951619, which matches its declaration.
     */
    public static final int AD = 2131951616;
    /**
     * Each _code member sits exactly one above its bare key and each _official_name exactly two
     * above, so here 2131951616 + 1 = 2131951617. Deriving one member of a key from another by
     * adding 1 or 2 works only for keys that declare all three members.
     */
    public static final int AD_code = 2131951617;
    /**
     * The next key starts one past this value: AD_official_name is 2131951618 and AE is
     * 2131951619. This keeps the triples packed with no spare value between them.
     */
    public static final int AD_official_name = 2131951618;
    public static final int AE = 2131951619;
    public static final int AE_code = 2131951620;
    public static final int AE_official_name = 2131951621;
    public static final int AF = 2131951622;
    public static final int AF_code = 2131951623;
    public static final int AF_official_name = 2131951624;
    public static final int AG = 2131951625;
    public static final int AG_code = 2131951626;
    public static final int AG_official_name = 2131951627;
    public static final int AI = 2131951628;
    public static final int AI_code = 2131951629;
    public static final int AI_official_name = 2131951630;
    public static final int AL = 2131951631;
    public static final int AL_code = 2131951632;
    public static final int AL_official_name = 2131951633;
    public static final int AM = 2131951634;
    public static final int AM_code = 2131951635;
    public static final int AM_official_name = 2131951636;
    public static final int AO = 2131951637;
    public static final int AO_code = 2131951638;
    public static final int AO_official_name = 2131951639;
    public static final int AR = 2131951640;
    public static final int AR_code = 2131951641;
    public static final int AR_official_name = 2131951642;
    public static final int AS = 2131951643;
    public static final int AS_code = 2131951644;
    public static final int AS_official_name = 2131951645;
    public static final int AT = 2131951646;
    public static final int AT_code = 2131951647;
    public static final int AT_official_name = 2131951648;
    /**
     * Worked check of the stride: AU is the twelfth key, at position 11, and 2131951616 + 3 × 11 =
     * 2131951649, the value declared here. AU_code and AU_official_name follow at 2131951650 and
     * 2131951651.
     */
    public static final int AU = 2131951649;
    public static final int AU_code = 2131951650;
    public static final int AU_official_name = 2131951651;
    public static final int AW = 2131951652;
    public static final int AW_code = 2131951653;
    public static final int AW_official_name = 2131951654;
    public static final int AX = 2131951655;
    public static final int AX_code = 2131951656;
    public static final int AX_official_name = 2131951657;
    public static final int AZ = 2131951658;
    public static final int AZ_code = 2131951659;
    public static final int AZ_official_name = 2131951660;
    public static final int BA = 2131951661;
    public static final int BA_code = 2131951662;
    public static final int BA_official_name = 2131951663;
    public static final int BB = 2131951664;
    public static final int BB_code = 2131951665;
    public static final int BB_official_name = 2131951666;
    public static final int BD = 2131951667;
    public static final int BD_code = 2131951668;
    public static final int BD_official_name = 2131951669;
    public static final int BE = 2131951670;
    public static final int BE_code = 2131951671;
    public static final int BE_official_name = 2131951672;
    public static final int BF = 2131951673;
    public static final int BF_code = 2131951674;
    public static final int BF_official_name = 2131951675;
    public static final int BG = 2131951676;
    public static final int BG_code = 2131951677;
    public static final int BG_official_name = 2131951678;
    public static final int BH = 2131951679;
    public static final int BH_code = 2131951680;
    public static final int BH_official_name = 2131951681;
    public static final int BI = 2131951682;
    public static final int BI_code = 2131951683;
    public static final int BI_official_name = 2131951684;
    public static final int BJ = 2131951685;
    public static final int BJ_code = 2131951686;
    public static final int BJ_official_name = 2131951687;
    public static final int BL = 2131951688;
    public static final int BL_code = 2131951689;
    public static final int BL_official_name = 2131951690;
    public static final int BM = 2131951691;
    public static final int BM_code = 2131951692;
    public static final int BM_official_name = 2131951693;
    public static final int BN = 2131951694;
    public static final int BN_code = 2131951695;
    public static final int BN_official_name = 2131951696;
    public static final int BO = 2131951697;
    public static final int BO_code = 2131951698;
    public static final int BO_official_name = 2131951699;
    public static final int BQ = 2131951700;
    public static final int BQ_code = 2131951701;
    public static final int BQ_official_name = 2131951702;
    public static final int BR = 2131951703;
    public static final int BR_code = 2131951704;
    public static final int BR_official_name = 2131951705;
    public static final int BS = 2131951706;
    public static final int BS_code = 2131951707;
    public static final int BS_official_name = 2131951708;
    public static final int BT = 2131951709;
    public static final int BT_code = 2131951710;
    public static final int BT_official_name = 2131951711;
    public static final int BV = 2131951712;
    public static final int BV_code = 2131951713;
    public static final int BV_official_name = 2131951714;
    public static final int BW = 2131951715;
    public static final int BW_code = 2131951716;
    public static final int BW_official_name = 2131951717;
    public static final int BY = 2131951718;
    public static final int BY_code = 2131951719;
    public static final int BY_official_name = 2131951720;
    public static final int BZ = 2131951721;
    public static final int BZ_code = 2131951722;
    public static final int BZ_official_name = 2131951723;
    /**
     * A value also maps back to a position. Here (2131951724 − 2131951616) / 3 = 36 with no
     * remainder, so CA is the key at position 36. A remainder of 1 or 2 would point at the _code
     * or _official_name member of that key. This inverse only works up to MN, where the stride
     * breaks.
     */
    public static final int CA = 2131951724;
    public static final int CA_code = 2131951725;
    public static final int CA_official_name = 2131951726;
    public static final int CC = 2131951727;
    public static final int CC_code = 2131951728;
    public static final int CC_official_name = 2131951729;
    public static final int CD = 2131951730;
    public static final int CD_code = 2131951731;
    public static final int CD_official_name = 2131951732;
    public static final int CF = 2131951733;
    public static final int CF_code = 2131951734;
    public static final int CF_official_name = 2131951735;
    public static final int CG = 2131951736;
    public static final int CG_code = 2131951737;
    public static final int CG_official_name = 2131951738;
    public static final int CH = 2131951739;
    public static final int CH_code = 2131951740;
    public static final int CH_official_name = 2131951741;
    public static final int CI = 2131951742;
    public static final int CI_code = 2131951743;
    public static final int CI_official_name = 2131951744;
    public static final int CK = 2131951745;
    public static final int CK_code = 2131951746;
    public static final int CK_official_name = 2131951747;
    public static final int CL = 2131951748;
    public static final int CL_code = 2131951749;
    public static final int CL_official_name = 2131951750;
    public static final int CM = 2131951751;
    public static final int CM_code = 2131951752;
    public static final int CM_official_name = 2131951753;
    public static final int CN = 2131951754;
    /**
     * Remainder example for the inverse: (2131951755 − 2131951616) = 139, which is 46 × 3 + 1.
     * That points at the _code member of the key at position 46, which is this CN_code line.
     */
    public static final int CN_code = 2131951755;
    public static final int CN_official_name = 2131951756;
    public static final int CO = 2131951757;
    public static final int CO_code = 2131951758;
    public static final int CO_official_name = 2131951759;
    public static final int CR = 2131951760;
    public static final int CR_code = 2131951761;
    public static final int CR_official_name = 2131951762;
    public static final int CU = 2131951763;
    public static final int CU_code = 2131951764;
    public static final int CU_official_name = 2131951765;
    public static final int CV = 2131951766;
    public static final int CV_code = 2131951767;
    public static final int CV_official_name = 2131951768;
    public static final int CW = 2131951769;
    public static final int CW_code = 2131951770;
    public static final int CW_official_name = 2131951771;
    public static final int CX = 2131951772;
    public static final int CX_code = 2131951773;
    public static final int CX_official_name = 2131951774;
    public static final int CY = 2131951775;
    public static final int CY_code = 2131951776;
    public static final int CY_official_name = 2131951777;
    public static final int CZ = 2131951778;
    public static final int CZ_code = 2131951779;
    public static final int CZ_official_name = 2131951780;
    /**
     * (2131951781 − 2131951616) / 3 = 55 exactly, which places DE at position 55. Alphabetical key
     * order and value order agree across this block, so walking the keys in sorted order also
     * visits their values in ascending order.
     */
    public static final int DE = 2131951781;
    public static final int DE_code = 2131951782;
    public static final int DE_official_name = 2131951783;
    public static final int DJ = 2131951784;
    public static final int DJ_code = 2131951785;
    public static final int DJ_official_name = 2131951786;
    public static final int DK = 2131951787;
    public static final int DK_code = 2131951788;
    public static final int DK_official_name = 2131951789;
    public static final int DM = 2131951790;
    public static final int DM_code = 2131951791;
    public static final int DM_official_name = 2131951792;
    public static final int DO = 2131951793;
    public static final int DO_code = 2131951794;
    public static final int DO_official_name = 2131951795;
    public static final int DZ = 2131951796;
    public static final int DZ_code = 2131951797;
    public static final int DZ_official_name = 2131951798;
    public static final int EC = 2131951799;
    public static final int EC_code = 2131951800;
    public static final int EC_official_name = 2131951801;
    public static final int EE = 2131951802;
    public static final int EE_code = 2131951803;
    public static final int EE_official_name = 2131951804;
    public static final int EG = 2131951805;
    public static final int EG_code = 2131951806;
    public static final int EG_official_name = 2131951807;
    public static final int EH = 2131951808;
    public static final int EH_code = 2131951809;
    public static final int EH_official_name = 2131951810;
    public static final int ER = 2131951811;
    public static final int ER_code = 2131951812;
    public static final int ER_official_name = 2131951813;
    public static final int ES = 2131951814;
    public static final int ES_code = 2131951815;
    public static final int ES_official_name = 2131951816;
    public static final int ET = 2131951817;
    public static final int ET_code = 2131951818;
    public static final int ET_official_name = 2131951819;
    public static final int FI = 2131951820;
    public static final int FI_code = 2131951821;
    public static final int FI_official_name = 2131951822;
    public static final int FJ = 2131951823;
    public static final int FJ_code = 2131951824;
    public static final int FJ_official_name = 2131951825;
    public static final int FK = 2131951826;
    public static final int FK_code = 2131951827;
    public static final int FK_official_name = 2131951828;
    public static final int FM = 2131951829;
    public static final int FM_code = 2131951830;
    public static final int FM_official_name = 2131951831;
    public static final int FO = 2131951832;
    public static final int FO_code = 2131951833;
    public static final int FO_official_name = 2131951834;
    /**
     * FR is at position 73: 2131951616 + 219 = 2131951835. Its _code is 2131951836 and its
     * _official_name 2131951837, so the three values of any complete key lie in one run with no
     * other member between them.
     */
    public static final int FR = 2131951835;
    public static final int FR_code = 2131951836;
    public static final int FR_official_name = 2131951837;
    public static final int GA = 2131951838;
    public static final int GA_code = 2131951839;
    public static final int GA_official_name = 2131951840;
    public static final int GB = 2131951841;
    public static final int GB_code = 2131951842;
    public static final int GB_official_name = 2131951843;
    public static final int GD = 2131951844;
    public static final int GD_code = 2131951845;
    public static final int GD_official_name = 2131951846;
    public static final int GE = 2131951847;
    public static final int GE_code = 2131951848;
    public static final int GE_official_name = 2131951849;
    public static final int GF = 2131951850;
    public static final int GF_code = 2131951851;
    public static final int GF_official_name = 2131951852;
    public static final int GG = 2131951853;
    public static final int GG_code = 2131951854;
    public static final int GG_official_name = 2131951855;
    public static final int GH = 2131951856;
    public static final int GH_code = 2131951857;
    public static final int GH_official_name = 2131951858;
    public static final int GI = 2131951859;
    public static final int GI_code = 2131951860;
    public static final int GI_official_name = 2131951861;
    public static final int GL = 2131951862;
    public static final int GL_code = 2131951863;
    public static final int GL_official_name = 2131951864;
    public static final int GM = 2131951865;
    public static final int GM_code = 2131951866;
    public static final int GM_official_name = 2131951867;
    public static final int GN = 2131951868;
    public static final int GN_code = 2131951869;
    public static final int GN_official_name = 2131951870;
    public static final int GP = 2131951871;
    public static final int GP_code = 2131951872;
    public static final int GP_official_name = 2131951873;
    public static final int GQ = 2131951874;
    public static final int GQ_code = 2131951875;
    public static final int GQ_official_name = 2131951876;
    /**
     * GR at position 87 checks the rule deep in the block: 2131951616 + 3 × 87 = 2131951877. Since
     * no single-member key has appeared yet, no correction term is needed.
     */
    public static final int GR = 2131951877;
    public static final int GR_code = 2131951878;
    public static final int GR_official_name = 2131951879;
    public static final int GS = 2131951880;
    public static final int GS_code = 2131951881;
    public static final int GS_official_name = 2131951882;
    public static final int GT = 2131951883;
    public static final int GT_code = 2131951884;
    public static final int GT_official_name = 2131951885;
    public static final int GU = 2131951886;
    public static final int GU_code = 2131951887;
    public static final int GU_official_name = 2131951888;
    public static final int GW = 2131951889;
    public static final int GW_code = 2131951890;
    public static final int GW_official_name = 2131951891;
    public static final int GY = 2131951892;
    public static final int GY_code = 2131951893;
    public static final int GY_official_name = 2131951894;
    public static final int HM = 2131951895;
    public static final int HM_code = 2131951896;
    public static final int HM_official_name = 2131951897;
    public static final int HN = 2131951898;
    public static final int HN_code = 2131951899;
    public static final int HN_official_name = 2131951900;
    public static final int HR = 2131951901;
    public static final int HR_code = 2131951902;
    public static final int HR_official_name = 2131951903;
    public static final int HT = 2131951904;
    public static final int HT_code = 2131951905;
    public static final int HT_official_name = 2131951906;
    public static final int HU = 2131951907;
    public static final int HU_code = 2131951908;
    public static final int HU_official_name = 2131951909;
    public static final int ID = 2131951910;
    public static final int ID_code = 2131951911;
    public static final int ID_official_name = 2131951912;
    public static final int IE = 2131951913;
    public static final int IE_code = 2131951914;
    public static final int IE_official_name = 2131951915;
    public static final int IL = 2131951916;
    public static final int IL_code = 2131951917;
    public static final int IL_official_name = 2131951918;
    public static final int IM = 2131951919;
    public static final int IM_code = 2131951920;
    public static final int IM_official_name = 2131951921;
    /**
     * IN, like DO, IS, NO and TO, is a legal Java field name because Java keywords are lower-case.
     * Its value 2131951922 is position 102: (2131951922 − 2131951616) / 3 = 102.
     */
    public static final int IN = 2131951922;
    public static final int IN_code = 2131951923;
    public static final int IN_official_name = 2131951924;
    public static final int IO = 2131951925;
    public static final int IO_code = 2131951926;
    public static final int IO_official_name = 2131951927;
    public static final int IQ = 2131951928;
    public static final int IQ_code = 2131951929;
    public static final int IQ_official_name = 2131951930;
    public static final int IR = 2131951931;
    public static final int IR_code = 2131951932;
    public static final int IR_official_name = 2131951933;
    public static final int IS = 2131951934;
    public static final int IS_code = 2131951935;
    public static final int IS_official_name = 2131951936;
    public static final int IT = 2131951937;
    public static final int IT_code = 2131951938;
    public static final int IT_official_name = 2131951939;
    public static final int JE = 2131951940;
    public static final int JE_code = 2131951941;
    public static final int JE_official_name = 2131951942;
    public static final int JM = 2131951943;
    public static final int JM_code = 2131951944;
    public static final int JM_official_name = 2131951945;
    public static final int JO = 2131951946;
    public static final int JO_code = 2131951947;
    public static final int JO_official_name = 2131951948;
    public static final int JP = 2131951949;
    public static final int JP_code = 2131951950;
    public static final int JP_official_name = 2131951951;
    public static final int KE = 2131951952;
    public static final int KE_code = 2131951953;
    public static final int KE_official_name = 2131951954;
    public static final int KG = 2131951955;
    public static final int KG_code = 2131951956;
    public static final int KG_official_name = 2131951957;
    public static final int KH = 2131951958;
    public static final int KH_code = 2131951959;
    public static final int KH_official_name = 2131951960;
    public static final int KI = 2131951961;
    public static final int KI_code = 2131951962;
    public static final int KI_official_name = 2131951963;
    public static final int KM = 2131951964;
    public static final int KM_code = 2131951965;
    public static final int KM_official_name = 2131951966;
    public static final int KN = 2131951967;
    public static final int KN_code = 2131951968;
    public static final int KN_official_name = 2131951969;
    public static final int KP = 2131951970;
    public static final int KP_code = 2131951971;
    public static final int KP_official_name = 2131951972;
    public static final int KR = 2131951973;
    public static final int KR_code = 2131951974;
    public static final int KR_official_name = 2131951975;
    public static final int KW = 2131951976;
    public static final int KW_code = 2131951977;
    public static final int KW_official_name = 2131951978;
    public static final int KY = 2131951979;
    public static final int KY_code = 2131951980;
    public static final int KY_official_name = 2131951981;
    public static final int KZ = 2131951982;
    public static final int KZ_code = 2131951983;
    public static final int KZ_official_name = 2131951984;
    public static final int LA = 2131951985;
    public static final int LA_code = 2131951986;
    public static final int LA_official_name = 2131951987;
    public static final int LB = 2131951988;
    public static final int LB_code = 2131951989;
    public static final int LB_official_name = 2131951990;
    public static final int LC = 2131951991;
    public static final int LC_code = 2131951992;
    public static final int LC_official_name = 2131951993;
    public static final int LI = 2131951994;
    public static final int LI_code = 2131951995;
    public static final int LI_official_name = 2131951996;
    public static final int LK = 2131951997;
    public static final int LK_code = 2131951998;
    public static final int LK_official_name = 2131951999;
    public static final int LR = 2131952000;
    public static final int LR_code = 2131952001;
    public static final int LR_official_name = 2131952002;
    public static final int LS = 2131952003;
    public static final int LS_code = 2131952004;
    public static final int LS_official_name = 2131952005;
    public static final int LT = 2131952006;
    public static final int LT_code = 2131952007;
    public static final int LT_official_name = 2131952008;
    public static final int LU = 2131952009;
    public static final int LU_code = 2131952010;
    public static final int LU_official_name = 2131952011;
    public static final int LV = 2131952012;
    public static final int LV_code = 2131952013;
    public static final int LV_official_name = 2131952014;
    public static final int LY = 2131952015;
    public static final int LY_code = 2131952016;
    public static final int LY_official_name = 2131952017;
    public static final int MA = 2131952018;
    public static final int MA_code = 2131952019;
    public static final int MA_official_name = 2131952020;
    public static final int MC = 2131952021;
    public static final int MC_code = 2131952022;
    public static final int MC_official_name = 2131952023;
    public static final int MD = 2131952024;
    public static final int MD_code = 2131952025;
    public static final int MD_official_name = 2131952026;
    public static final int ME = 2131952027;
    public static final int ME_code = 2131952028;
    public static final int ME_official_name = 2131952029;
    public static final int MF = 2131952030;
    public static final int MF_code = 2131952031;
    public static final int MF_official_name = 2131952032;
    public static final int MG = 2131952033;
    public static final int MG_code = 2131952034;
    public static final int MG_official_name = 2131952035;
    public static final int MH = 2131952036;
    public static final int MH_code = 2131952037;
    public static final int MH_official_name = 2131952038;
    public static final int MK = 2131952039;
    public static final int MK_code = 2131952040;
    public static final int MK_official_name = 2131952041;
    public static final int ML = 2131952042;
    public static final int ML_code = 2131952043;
    public static final int ML_official_name = 2131952044;
    public static final int MM = 2131952045;
    public static final int MM_code = 2131952046;
    public static final int MM_official_name = 2131952047;
    /**
     * MN is the last key before the stride breaks. Position 144 gives 2131951616 + 432 =
     * 2131952048, which matches. Its _official_name at 2131952050 is the last value reachable by
     * the plain base + 3i rule.
     */
    public static final int MN = 2131952048;
    public static final int MN_code = 2131952049;
    public static final int MN_official_name = 2131952050;
    /**
     * MO declares only this _official_name member, with no bare or _code field, so it uses one
     * value, 2131952051, instead of three. A lookup that starts from a bare two-letter key, or
     * that appends _code to one, finds no field for MO. Every key after this line sits two values
     * lower than the plain stride would place it.
     */
    public static final int MO_official_name = 2131952051;
    /**
     * From here to TV the rule becomes 2131951616 + 3i − 2. MP is at position 146, and 2131951616
     * + 438 − 2 = 2131952052, the declared value. The unadjusted formula would give 2131952054,
     * which here belongs to MP_official_name.
     */
    public static final int MP = 2131952052;
    public static final int MP_code = 2131952053;
    public static final int MP_official_name = 2131952054;
    public static final int MQ = 2131952055;
    public static final int MQ_code = 2131952056;
    public static final int MQ_official_name = 2131952057;
    public static final int MR = 2131952058;
    public static final int MR_code = 2131952059;
    public static final int MR_official_name = 2131952060;
    public static final int MS = 2131952061;
    public static final int MS_code = 2131952062;
    public static final int MS_official_name = 2131952063;
    public static final int MT = 2131952064;
    public static final int MT_code = 2131952065;
    public static final int MT_official_name = 2131952066;
    public static final int MU = 2131952067;
    public static final int MU_code = 2131952068;
    public static final int MU_official_name = 2131952069;
    public static final int MV = 2131952070;
    public static final int MV_code = 2131952071;
    public static final int MV_official_name = 2131952072;
    public static final int MW = 2131952073;
    public static final int MW_code = 2131952074;
    public static final int MW_official_name = 2131952075;
    public static final int MX = 2131952076;
    public static final int MX_code = 2131952077;
    public static final int MX_official_name = 2131952078;
    public static final int MY = 2131952079;
    public static final int MY_code = 2131952080;
    public static final int MY_official_name = 2131952081;
    public static final int MZ = 2131952082;
    public static final int MZ_code = 2131952083;
    public static final int MZ_official_name = 2131952084;
    public static final int NA = 2131952085;
    public static final int NA_code = 2131952086;
    public static final int NA_official_name = 2131952087;
    public static final int NC = 2131952088;
    public static final int NC_code = 2131952089;
    public static final int NC_official_name = 2131952090;
    public static final int NF = 2131952091;
    public static final int NF_code = 2131952092;
    public static final int NF_official_name = 2131952093;
    public static final int NG = 2131952094;
    public static final int NG_code = 2131952095;
    public static final int NG_official_name = 2131952096;
    public static final int NI = 2131952097;
    public static final int NI_code = 2131952098;
    public static final int NI_official_name = 2131952099;
    public static final int NL = 2131952100;
    public static final int NL_code = 2131952101;
    public static final int NL_official_name = 2131952102;
    public static final int NO = 2131952103;
    public static final int NO_code = 2131952104;
    public static final int NO_official_name = 2131952105;
    public static final int NP = 2131952106;
    public static final int NP_code = 2131952107;
    public static final int NP_official_name = 2131952108;
    public static final int NR = 2131952109;
    public static final int NR_code = 2131952110;
    public static final int NR_official_name = 2131952111;
    public static final int NU = 2131952112;
    public static final int NU_code = 2131952113;
    public static final int NU_official_name = 2131952114;
    public static final int NZ = 2131952115;
    public static final int NZ_code = 2131952116;
    public static final int NZ_official_name = 2131952117;
    public static final int OM = 2131952118;
    public static final int OM_code = 2131952119;
    public static final int OM_official_name = 2131952120;
    /**
     * Check of the shifted rule: (2131952121 + 2 − 2131951616) / 3 = 169 exactly, so PA is at
     * position 169. Dropping the + 2 correction would leave a remainder and wrongly point at a
     * _code or _official_name slot.
     */
    public static final int PA = 2131952121;
    public static final int PA_code = 2131952122;
    public static final int PA_official_name = 2131952123;
    public static final int PE = 2131952124;
    public static final int PE_code = 2131952125;
    public static final int PE_official_name = 2131952126;
    public static final int PF = 2131952127;
    public static final int PF_code = 2131952128;
    public static final int PF_official_name = 2131952129;
    public static final int PG = 2131952130;
    public static final int PG_code = 2131952131;
    public static final int PG_official_name = 2131952132;
    public static final int PH = 2131952133;
    public static final int PH_code = 2131952134;
    public static final int PH_official_name = 2131952135;
    public static final int PK = 2131952136;
    public static final int PK_code = 2131952137;
    public static final int PK_official_name = 2131952138;
    public static final int PL = 2131952139;
    public static final int PL_code = 2131952140;
    public static final int PL_official_name = 2131952141;
    public static final int PM = 2131952142;
    public static final int PM_code = 2131952143;
    public static final int PM_official_name = 2131952144;
    public static final int PN = 2131952145;
    public static final int PN_code = 2131952146;
    public static final int PN_official_name = 2131952147;
    public static final int PR = 2131952148;
    public static final int PR_code = 2131952149;
    public static final int PR_official_name = 2131952150;
    public static final int PS = 2131952151;
    public static final int PS_code = 2131952152;
    public static final int PS_official_name = 2131952153;
    public static final int PT = 2131952154;
    public static final int PT_code = 2131952155;
    public static final int PT_official_name = 2131952156;
    public static final int PW = 2131952157;
    public static final int PW_code = 2131952158;
    public static final int PW_official_name = 2131952159;
    public static final int PY = 2131952160;
    public static final int PY_code = 2131952161;
    public static final int PY_official_name = 2131952162;
    public static final int QA = 2131952163;
    public static final int QA_code = 2131952164;
    public static final int QA_official_name = 2131952165;
    public static final int RE = 2131952166;
    public static final int RE_code = 2131952167;
    public static final int RE_official_name = 2131952168;
    public static final int RO = 2131952169;
    public static final int RO_code = 2131952170;
    public static final int RO_official_name = 2131952171;
    public static final int RS = 2131952172;
    public static final int RS_code = 2131952173;
    public static final int RS_official_name = 2131952174;
    /**
     * Mid-range check: (2131952175 + 2 − 2131951616) / 3 = 187 exactly, so RU is at position 187
     * under the −2 rule.
     */
    public static final int RU = 2131952175;
    public static final int RU_code = 2131952176;
    public static final int RU_official_name = 2131952177;
    public static final int RW = 2131952178;
    public static final int RW_code = 2131952179;
    public static final int RW_official_name = 2131952180;
    public static final int SA = 2131952181;
    public static final int SA_code = 2131952182;
    public static final int SA_official_name = 2131952183;
    public static final int SB = 2131952184;
    public static final int SB_code = 2131952185;
    public static final int SB_official_name = 2131952186;
    public static final int SC = 2131952187;
    public static final int SC_code = 2131952188;
    public static final int SC_official_name = 2131952189;
    public static final int SD = 2131952190;
    public static final int SD_code = 2131952191;
    public static final int SD_official_name = 2131952192;
    public static final int SE = 2131952193;
    public static final int SE_code = 2131952194;
    public static final int SE_official_name = 2131952195;
    public static final int SG = 2131952196;
    public static final int SG_code = 2131952197;
    public static final int SG_official_name = 2131952198;
    public static final int SH = 2131952199;
    public static final int SH_code = 2131952200;
    public static final int SH_official_name = 2131952201;
    public static final int SI = 2131952202;
    public static final int SI_code = 2131952203;
    public static final int SI_official_name = 2131952204;
    public static final int SJ = 2131952205;
    public static final int SJ_code = 2131952206;
    public static final int SJ_official_name = 2131952207;
    public static final int SK = 2131952208;
    public static final int SK_code = 2131952209;
    public static final int SK_official_name = 2131952210;
    public static final int SL = 2131952211;
    public static final int SL_code = 2131952212;
    public static final int SL_official_name = 2131952213;
    public static final int SM = 2131952214;
    public static final int SM_code = 2131952215;
    public static final int SM_official_name = 2131952216;
    public static final int SN = 2131952217;
    public static final int SN_code = 2131952218;
    public static final int SN_official_name = 2131952219;
    public static final int SO = 2131952220;
    public static final int SO_code = 2131952221;
    public static final int SO_official_name = 2131952222;
    public static final int SR = 2131952223;
    public static final int SR_code = 2131952224;
    /**
     * Under the −2 rule, (2131952225 + 2 − 2131951616) = 611, which is 203 × 3 + 2. Remainder 2
     * marks this as the _official_name of the key at position 203, SR.
     */
    public static final int SR_official_name = 2131952225;
    public static final int SS = 2131952226;
    public static final int SS_code = 2131952227;
    public static final int SS_official_name = 2131952228;
    public static final int ST = 2131952229;
    public static final int ST_code = 2131952230;
    public static final int ST_official_name = 2131952231;
    public static final int SV = 2131952232;
    public static final int SV_code = 2131952233;
    public static final int SV_official_name = 2131952234;
    public static final int SX = 2131952235;
    public static final int SX_code = 2131952236;
    public static final int SX_official_name = 2131952237;
    public static final int SY = 2131952238;
    public static final int SY_code = 2131952239;
    public static final int SY_official_name = 2131952240;
    public static final int SZ = 2131952241;
    public static final int SZ_code = 2131952242;
    public static final int SZ_official_name = 2131952243;
    public static final int TC = 2131952244;
    public static final int TC_code = 2131952245;
    public static final int TC_official_name = 2131952246;
    public static final int TD = 2131952247;
    public static final int TD_code = 2131952248;
    public static final int TD_official_name = 2131952249;
    public static final int TF = 2131952250;
    public static final int TF_code = 2131952251;
    public static final int TF_official_name = 2131952252;
    public static final int TG = 2131952253;
    public static final int TG_code = 2131952254;
    public static final int TG_official_name = 2131952255;
    public static final int TH = 2131952256;
    public static final int TH_code = 2131952257;
    public static final int TH_official_name = 2131952258;
    public static final int TJ = 2131952259;
    public static final int TJ_code = 2131952260;
    public static final int TJ_official_name = 2131952261;
    public static final int TK = 2131952262;
    public static final int TK_code = 2131952263;
    public static final int TK_official_name = 2131952264;
    public static final int TL = 2131952265;
    public static final int TL_code = 2131952266;
    public static final int TL_official_name = 2131952267;
    public static final int TM = 2131952268;
    public static final int TM_code = 2131952269;
    public static final int TM_official_name = 2131952270;
    public static final int TN = 2131952271;
    public static final int TN_code = 2131952272;
    public static final int TN_official_name = 2131952273;
    public static final int TO = 2131952274;
    public static final int TO_code = 2131952275;
    public static final int TO_official_name = 2131952276;
    public static final int TR = 2131952277;
    public static final int TR_code = 2131952278;
    public static final int TR_official_name = 2131952279;
    public static final int TT = 2131952280;
    public static final int TT_code = 2131952281;
    public static final int TT_official_name = 2131952282;
    public static final int TV = 2131952283;
    public static final int TV_code = 2131952284;
    /**
     * TV_official_name, 2131952285, is the last value covered by the −2 rule. TV itself is at
     * position 223, since 2131951616 + 669 − 2 = 2131952283.
     */
    public static final int TV_official_name = 2131952285;
    /**
     * Like MO, TW appears only through this _official_name field and takes the single value
     * 2131952286. The shift for all later keys grows to −4, so code that derives values from
     * positions has to account for both single-member keys before it.
     */
    public static final int TW_official_name = 2131952286;
    /**
     * TZ is at position 225, and 2131951616 + 675 − 4 = 2131952287. TZ_code and TZ_official_name
     * follow at 2131952288 and 2131952289, as in every complete triple.
     */
    public static final int TZ = 2131952287;
    public static final int TZ_code = 2131952288;
    public static final int TZ_official_name = 2131952289;
    public static final int UA = 2131952290;
    public static final int UA_code = 2131952291;
    public static final int UA_official_name = 2131952292;
    public static final int UG = 2131952293;
    public static final int UG_code = 2131952294;
    public static final int UG_official_name = 2131952295;
    public static final int UM = 2131952296;
    public static final int UM_code = 2131952297;
    public static final int UM_official_name = 2131952298;
    /**
     * (2131952299 + 4 − 2131951616) / 3 = 229 exactly, which puts US at position 229 under the −4
     * rule. That rule holds to the end of the block.
     */
    public static final int US = 2131952299;
    public static final int US_code = 2131952300;
    public static final int US_official_name = 2131952301;
    public static final int UY = 2131952302;
    public static final int UY_code = 2131952303;
    public static final int UY_official_name = 2131952304;
    public static final int UZ = 2131952305;
    public static final int UZ_code = 2131952306;
    public static final int UZ_official_name = 2131952307;
    public static final int VA = 2131952308;
    public static final int VA_code = 2131952309;
    public static final int VA_official_name = 2131952310;
    public static final int VC = 2131952311;
    public static final int VC_code = 2131952312;
    public static final int VC_official_name = 2131952313;
    public static final int VE = 2131952314;
    public static final int VE_code = 2131952315;
    public static final int VE_official_name = 2131952316;
    public static final int VG = 2131952317;
    public static final int VG_code = 2131952318;
    public static final int VG_official_name = 2131952319;
    public static final int VI = 2131952320;
    public static final int VI_code = 2131952321;
    public static final int VI_official_name = 2131952322;
    public static final int VN = 2131952323;
    public static final int VN_code = 2131952324;
    public static final int VN_official_name = 2131952325;
    public static final int VU = 2131952326;
    public static final int VU_code = 2131952327;
    public static final int VU_official_name = 2131952328;
    public static final int WF = 2131952329;
    public static final int WF_code = 2131952330;
    public static final int WF_official_name = 2131952331;
    /**
     * Late check: (2131952332 + 4 − 2131951616) / 3 = 240, so WS is at position 240, five keys
     * before the end.
     */
    public static final int WS = 2131952332;
    public static final int WS_code = 2131952333;
    public static final int WS_official_name = 2131952334;
    public static final int YE = 2131952335;
    public static final int YE_code = 2131952336;
    public static final int YE_official_name = 2131952337;
    public static final int YT = 2131952338;
    public static final int YT_code = 2131952339;
    public static final int YT_official_name = 2131952340;
    public static final int ZA = 2131952341;
    public static final int ZA_code = 2131952342;
    public static final int ZA_official_name = 2131952343;
    public static final int ZM = 2131952344;
    public static final int ZM_code = 2131952345;
    public static final int ZM_official_name = 2131952346;
    /**
     * ZW is the last key, at position 245, so the block has 246 keys. Of these, 244 have all three
     * members, and MO and TW have one each. Together they use 244 × 3 + 2 = 734 values, from
     * 2131951616 to 2131952349.
     */
    public static final int ZW = 2131952347;
    public static final int ZW_code = 2131952348;
    /**
     * This is the highest value in the two-letter block; the lower-case names begin at the very
     * next integer.
     */
    public static final int ZW_official_name = 2131952349;
    /**
     * Lower-case names begin at 2131952350, one past ZW_official_name. From here each member takes
     * one value instead of three, names run in alphabetical order, and values usually rise by one
     * per line. The abc_ prefixed run alone covers 2131952350 through 2131952376, which is 27
     * members.
     */
    public static final int abc_action_bar_home_description = 2131952350;
    public static final int abc_action_bar_up_description = 2131952351;
    public static final int abc_action_menu_overflow_description = 2131952352;
    public static final int abc_action_mode_done = 2131952353;
    public static final int abc_activity_chooser_view_see_all = 2131952354;
    public static final int abc_activitychooserview_choose_application = 2131952355;
    public static final int abc_capital_off = 2131952356;
    public static final int abc_capital_on = 2131952357;
    /**
     * The nine abc_menu_ shortcut-label members run from 2131952358 to 2131952366, and
     * abc_prepend_shortcut_label follows at 2131952367. Because ordering is by full name, members
     * sharing a prefix always occupy one contiguous stretch.
     */
    public static final int abc_menu_alt_shortcut_label = 2131952358;
    public static final int abc_menu_ctrl_shortcut_label = 2131952359;
    public static final int abc_menu_delete_shortcut_label = 2131952360;
    public static final int abc_menu_enter_shortcut_label = 2131952361;
    public static final int abc_menu_function_shortcut_label = 2131952362;
    public static final int abc_menu_meta_shortcut_label = 2131952363;
    public static final int abc_menu_shift_shortcut_label = 2131952364;
    public static final int abc_menu_space_shortcut_label = 2131952365;
    public static final int abc_menu_sym_shortcut_label = 2131952366;
    public static final int abc_prepend_shortcut_label = 2131952367;
    public static final int abc_search_hint = 2131952368;
    public static final int abc_searchview_description_clear = 2131952369;
    public static final int abc_searchview_description_query = 2131952370;
    public static final int abc_searchview_description_search = 2131952371;
    public static final int abc_searchview_description_submit = 2131952372;
    public static final int abc_searchview_description_voice = 2131952373;
    public static final int abc_shareactionprovider_share_with = 2131952374;
    public static final int abc_shareactionprovider_share_with_application = 2131952375;
    public static final int abc_toolbar_collapse_description = 2131952376;
    /**
     * about, at 2131952377, is the first name outside the abc_ prefix. Like the rest of this
     * section, the field holds only a number, and nothing in this class contains the text its name
     * suggests.
     */
    public static final int about = 2131952377;
    /**
     * The four account_provider_ members take 2131952378 to 2131952381. Despite names mentioning a
     * client id, a schema and a URI, each field is an int holding only the value shown.
     */
    public static final int account_provider_authenticator_label = 2131952378;
    public static final int account_provider_client_id = 2131952379;
    public static final int account_provider_redirect_schema = 2131952380;
    public static final int account_provider_redirect_uri = 2131952381;
    public static final int action_title_authorize = 2131952382;
    public static final int action_title_cancel = 2131952383;
    public static final int action_title_login = 2131952384;
    public static final int add_device_button_ready_title = 2131952385;
    public static final int add_device_dialog_hint = 2131952386;
    public static final int add_device_dialog_title = 2131952387;
    public static final int all_favorites_will_be_deleted = 2131952388;
    public static final int app_name = 2131952389;
    public static final int app_version_title = 2131952390;
    public static final int appbar_scrolling_view_behavior = 2131952391;
    public static final int are_you_satisfied_app = 2131952392;
    public static final int auth_browser_not_found = 2131952393;
    public static final int auth_error = 2131952394;
    public static final int auth_onboarding_subtitle = 2131952395;
    public static final int auth_or_lose_data = 2131952396;
    public static final int auth_to_add_favourites = 2131952397;
    public static final int auth_to_add_notes = 2131952398;
    public static final int bad_feedback_hint = 2131952399;
    public static final int bottom_sheet_behavior = 2131952400;
    public static final int bottomsheet_action_expand_halfway = 2131952401;
    public static final int button_title_add_favorite = 2131952402;
    public static final int button_title_added_to_favorites = 2131952403;
    public static final int button_title_apply = 2131952404;
    public static final int change_country = 2131952405;
    public static final int change_email = 2131952406;
    public static final int change_locale = 2131952407;
    public static final int change_password = 2131952408;
    public static final int character_counter_content_description = 2131952409;
    public static final int character_counter_overflowed_content_description = 2131952410;
    public static final int character_counter_pattern = 2131952411;
    public static final int check_connection = 2131952412;
    public static final int check_recipes = 2131952413;
    public static final int chip_text = 2131952414;
    public static final int choose_device = 2131952415;
    public static final int clean_shopping_list = 2131952416;
    public static final int clear_text_end_icon_content_description = 2131952417;
    /**
     * collection_expand_all, at 2131952418, is the last member before the blank-final group. The
     * thirteen collection_title_ fields that follow have no initializer, and the static block
     * gives them 2131952419 through 2131952431, continuing this sequence.
     */
    public static final int collection_expand_all = 2131952418;
    /**
     * A blank final: it gets its value, 2131952419, only when the static block runs, so it is not
     * a compile-time constant. Java reads it from this class at run time instead of copying the
     * number into callers, and reading it triggers class initialization. It also cannot appear as
     * a switch case label or as an annotation element value.
     */
    public static final int collection_title_calories;
    public static final int collection_title_cook_device;
    public static final int collection_title_cooking_methods;
    public static final int collection_title_cooking_reason;
    public static final int collection_title_cuisines;
    public static final int collection_title_diets;
    public static final int collection_title_dishes;
    public static final int collection_title_favourites;
    public static final int collection_title_history;
    public static final int collection_title_meal_time;
    public static final int collection_title_popular_recipes;
    public static final int collection_title_recipes;
    /**
     * The last collection_title_ member gets 2131952431 in the static block. The next initialized
     * member has 2131952433, so no field in this class takes 2131952432, and adding one to a value
     * does not reach a neighbouring member across this point.
     */
    public static final int collection_title_time_of_cook;
    /**
     * The common_ run covers 2131952433 through 2131952450 with no break, 18 members. The first
     * fifteen share a longer prefix, and common_open_on_phone and the two common_signin_ members
     * sort after them.
     */
    public static final int common_google_play_services_enable_button = 2131952433;
    public static final int common_google_play_services_enable_text = 2131952434;
    public static final int common_google_play_services_enable_title = 2131952435;
    public static final int common_google_play_services_install_button = 2131952436;
    public static final int common_google_play_services_install_text = 2131952437;
    public static final int common_google_play_services_install_title = 2131952438;
    public static final int common_google_play_services_notification_channel_name = 2131952439;
    public static final int common_google_play_services_notification_ticker = 2131952440;
    public static final int common_google_play_services_unknown_issue = 2131952441;
    public static final int common_google_play_services_unsupported_text = 2131952442;
    public static final int common_google_play_services_update_button = 2131952443;
    public static final int common_google_play_services_update_text = 2131952444;
    public static final int common_google_play_services_update_title = 2131952445;
    public static final int common_google_play_services_updating_text = 2131952446;
    public static final int common_google_play_services_wear_update_text = 2131952447;
    public static final int common_open_on_phone = 2131952448;
    public static final int common_signin_button_text = 2131952449;
    public static final int common_signin_button_text_long = 2131952450;
    /**
     * contact_method_phone_call and contact_method_send_email take 2131952451 and 2131952452. The
     * next two values belong to the content_filter_ blank finals, which have no initializer but
     * still fall in their alphabetical slot.
     */
    public static final int contact_method_phone_call = 2131952451;
    public static final int contact_method_send_email = 2131952452;
    /**
     * Blank final set to 2131952453 in the static block, with content_filter_all at 2131952454.
     * Because neither is a constant expression, other classes pick up a changed value without
     * being recompiled, unlike the initialized neighbours.
     */
    public static final int content_filter_add;
    public static final int content_filter_all;
    /**
     * continue_without_registration resumes the initialized constants at 2131952455, right after
     * the two content_filter_ values. The sequence therefore has no break from 2131952451 to
     * 2131952457.
     */
    public static final int continue_without_registration = 2131952455;
    public static final int copy_toast_msg = 2131952456;
    /**
     * deeplink_host is 2131952457 and the next member, delete_account, is 2131952459. No field
     * here takes 2131952458, which is another break in the plus-one run.
     */
    public static final int deeplink_host = 2131952457;
    public static final int delete_account = 2131952459;
    /**
     * The four device_ members run from 2131952460 to 2131952463 after delete_account, with
     * device_not_found before device_rename as alphabetical order requires.
     */
    public static final int device_delete = 2131952460;
    public static final int device_deleted = 2131952461;
    public static final int device_not_found = 2131952462;
    public static final int device_rename = 2131952463;
    public static final int email_us_device_model = 2131952464;
    public static final int error_connection = 2131952465;
    public static final int error_icon_content_description = 2131952466;
    public static final int exposed_dropdown_menu_content_description = 2131952467;
    public static final int fab_transformation_scrim_behavior = 2131952468;
    public static final int fab_transformation_sheet_behavior = 2131952469;
    public static final int fallback_menu_item_copy_link = 2131952470;
    public static final int fallback_menu_item_open_in_browser = 2131952471;
    public static final int fallback_menu_item_share_link = 2131952472;
    public static final int favorite_recipe_stub = 2131952473;
    public static final int favorite_remove_confirmation = 2131952474;
    public static final int fcm_fallback_notification_channel_label = 2131952475;
    /**
     * filter is 2131952476, and filter_tag_calories is 2131952478. The slot between them,
     * 2131952477, is filled only by the static block's assignment to filter_tag_any.
     */
    public static final int filter = 2131952476;
    /**
     * Assigned 2131952477 in the static block. Like every blank final here it is a plain static
     * read, so it cannot be used where Java demands a constant expression.
     */
    public static final int filter_tag_any;
    public static final int filter_tag_calories = 2131952478;
    /**
     * go_recipes jumps to 2131952481 from filter_tag_calories at 2131952478, leaving 2131952479
     * and 2131952480 unused by this class.
     */
    public static final int go_recipes = 2131952481;
    /**
     * This member is 2131952486 and go_recipes is 2131952481, so four values, 2131952482 to
     * 2131952485, are skipped. This is the widest break in the whole sequence.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131952486;
    public static final int icon_content_description = 2131952487;
    public static final int item_view_role_description = 2131952488;
    public static final int kilo_calories = 2131952489;
    public static final int logout = 2131952490;
    public static final int logout_confirmation = 2131952491;
    /**
     * main_screen_title_cook_with_vendor has 2131952492 and material_clock_display_divider has
     * 2131952494, so no member uses 2131952493.
     */
    public static final int main_screen_title_cook_with_vendor = 2131952492;
    /**
     * The material_ run spans 2131952494 to 2131952508, fifteen members. The material_timepicker_
     * members come last within it because ordering is by full name.
     */
    public static final int material_clock_display_divider = 2131952494;
    public static final int material_clock_toggle_content_description = 2131952495;
    public static final int material_hour_selection = 2131952496;
    public static final int material_hour_suffix = 2131952497;
    public static final int material_minute_selection = 2131952498;
    public static final int material_minute_suffix = 2131952499;
    public static final int material_slider_range_end = 2131952500;
    public static final int material_slider_range_start = 2131952501;
    public static final int material_timepicker_am = 2131952502;
    public static final int material_timepicker_clock_mode_description = 2131952503;
    public static final int material_timepicker_hour = 2131952504;
    public static final int material_timepicker_minute = 2131952505;
    public static final int material_timepicker_pm = 2131952506;
    public static final int material_timepicker_select_time = 2131952507;
    public static final int material_timepicker_text_input_mode_description = 2131952508;
    public static final int menu_item_recipes_filters = 2131952509;
    public static final int more = 2131952510;
    /**
     * The mtrl_ run holds 35 consecutive values, 2131952511 to 2131952545. The mtrl_picker_
     * members fill most of it, from 2131952515 onward.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952511;
    public static final int mtrl_chip_close_icon_content_description = 2131952512;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952513;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952514;
    public static final int mtrl_picker_a11y_next_month = 2131952515;
    public static final int mtrl_picker_a11y_prev_month = 2131952516;
    public static final int mtrl_picker_announce_current_selection = 2131952517;
    public static final int mtrl_picker_cancel = 2131952518;
    public static final int mtrl_picker_confirm = 2131952519;
    public static final int mtrl_picker_date_header_selected = 2131952520;
    public static final int mtrl_picker_date_header_title = 2131952521;
    public static final int mtrl_picker_date_header_unselected = 2131952522;
    public static final int mtrl_picker_day_of_week_column_header = 2131952523;
    public static final int mtrl_picker_invalid_format = 2131952524;
    public static final int mtrl_picker_invalid_format_example = 2131952525;
    public static final int mtrl_picker_invalid_format_use = 2131952526;
    public static final int mtrl_picker_invalid_range = 2131952527;
    public static final int mtrl_picker_navigate_to_year_description = 2131952528;
    public static final int mtrl_picker_out_of_range = 2131952529;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952530;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952531;
    public static final int mtrl_picker_range_header_selected = 2131952532;
    public static final int mtrl_picker_range_header_title = 2131952533;
    public static final int mtrl_picker_range_header_unselected = 2131952534;
    public static final int mtrl_picker_save = 2131952535;
    public static final int mtrl_picker_text_input_date_hint = 2131952536;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952537;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952538;
    public static final int mtrl_picker_text_input_day_abbr = 2131952539;
    public static final int mtrl_picker_text_input_month_abbr = 2131952540;
    public static final int mtrl_picker_text_input_year_abbr = 2131952541;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952542;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952543;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952544;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952545;
    /**
     * must_be_higher_than and must_be_lower_than sit on consecutive values, 2131952546 and
     * 2131952547. Only these numbers are held here, so no bound is defined by this class.
     */
    public static final int must_be_higher_than = 2131952546;
    public static final int must_be_lower_than = 2131952547;
    public static final int nav_app_bar_navigate_up_description = 2131952548;
    public static final int nav_app_bar_open_drawer_description = 2131952549;
    /**
     * Six navbar_ members take 2131952550 through 2131952555 in alphabetical order, so navbar_shop
     * precedes navbar_shopping_list by exactly one.
     */
    public static final int navbar_main = 2131952550;
    public static final int navbar_more = 2131952551;
    public static final int navbar_profile = 2131952552;
    public static final int navbar_programs = 2131952553;
    public static final int navbar_shop = 2131952554;
    public static final int navbar_shopping_list = 2131952555;
    public static final int no = 2131952556;
    public static final int no_recipes_for_device = 2131952557;
    public static final int not_now = 2131952558;
    public static final int password_toggle_content_description = 2131952559;
    public static final int path_password_eye = 2131952560;
    public static final int path_password_eye_mask_strike_through = 2131952561;
    public static final int path_password_eye_mask_visible = 2131952562;
    public static final int path_password_strike_through = 2131952563;
    public static final int per_quantity_grams = 2131952564;
    public static final int platform_version_title = 2131952565;
    /**
     * profile is 2131952566 and range_from is 2131952568, so 2131952567 is skipped between them.
     */
    public static final int profile = 2131952566;
    public static final int range_from = 2131952568;
    public static final int range_to = 2131952569;
    public static final int recipe_added_to_favorites = 2131952570;
    public static final int recipe_for_several_devices = 2131952571;
    public static final int recipe_not_found = 2131952572;
    public static final int recipes_not_found = 2131952573;
    public static final int remove_device_button_ready_title = 2131952574;
    public static final int remove_device_dialog_body = 2131952575;
    public static final int remove_device_dialog_title = 2131952576;
    public static final int removed_from_favorites = 2131952577;
    public static final int rename_device_dialog_title = 2131952578;
    public static final int reset = 2131952579;
    public static final int reset_password = 2131952580;
    public static final int review = 2131952581;
    public static final int review_subject = 2131952582;
    public static final int screen_title_about = 2131952583;
    public static final int screen_title_add_device = 2131952584;
    public static final int screen_title_authorization = 2131952585;
    public static final int screen_title_more = 2131952586;
    public static final int screen_title_profile = 2131952587;
    public static final int screen_title_recipe_filters = 2131952588;
    public static final int search_menu_title = 2131952589;
    public static final int send = 2131952590;
    public static final int send_email_title = 2131952591;
    public static final int servings_count = 2131952592;
    /**
     * The shopping_list_ run covers 2131952593 to 2131952614, 22 members. Ordering by full name
     * puts shopping_list_authorization before shopping_list_authorization_bearer and
     * shopping_list_authorization_header.
     */
    public static final int shopping_list_add_ingredients = 2131952593;
    public static final int shopping_list_authorization = 2131952594;
    /**
     * Despite its name, this field holds only the int 2131952595, not a token or header value. The
     * same is true of shopping_list_authorization_header at 2131952596.
     */
    public static final int shopping_list_authorization_bearer = 2131952595;
    public static final int shopping_list_authorization_header = 2131952596;
    public static final int shopping_list_buy_in_sky_market = 2131952597;
    public static final int shopping_list_check_ones_you_have_bought = 2131952598;
    public static final int shopping_list_choose_recipe = 2131952599;
    public static final int shopping_list_clear_basket = 2131952600;
    public static final int shopping_list_delete = 2131952601;
    public static final int shopping_list_delete_ingredients = 2131952602;
    public static final int shopping_list_error_connection = 2131952603;
    public static final int shopping_list_error_connection_hint = 2131952604;
    public static final int shopping_list_error_order = 2131952605;
    public static final int shopping_list_error_order_hint = 2131952606;
    public static final int shopping_list_everything_is_bought = 2131952607;
    public static final int shopping_list_go_back_to_list = 2131952608;
    public static final int shopping_list_go_to_sky_market = 2131952609;
    public static final int shopping_list_must_authorize = 2131952610;
    public static final int shopping_list_open_store_link = 2131952611;
    public static final int shopping_list_open_store_with_ingredients_link = 2131952612;
    public static final int shopping_list_quantity_on_your_taste = 2131952613;
    public static final int shopping_list_retry = 2131952614;
    public static final int shortcut_not_available = 2131952615;
    /**
     * The sky_recipes_ run is the longest stretch sharing one prefix: forty members from
     * 2131952616 to 2131952655 with no break.
     */
    public static final int sky_recipes_add_note = 2131952616;
    public static final int sky_recipes_add_to_shopping_list = 2131952617;
    public static final int sky_recipes_carbohydrate_title = 2131952618;
    public static final int sky_recipes_clear_search_history = 2131952619;
    public static final int sky_recipes_clear_search_history_info = 2131952620;
    public static final int sky_recipes_contact_redmond = 2131952621;
    public static final int sky_recipes_create_pin = 2131952622;
    public static final int sky_recipes_device_notes = 2131952623;
    public static final int sky_recipes_energy_kcal = 2131952624;
    public static final int sky_recipes_energy_value = 2131952625;
    public static final int sky_recipes_expand_all = 2131952626;
    public static final int sky_recipes_fats_title = 2131952627;
    public static final int sky_recipes_favourites = 2131952628;
    public static final int sky_recipes_get_recommendations = 2131952629;
    public static final int sky_recipes_grams_short = 2131952630;
    public static final int sky_recipes_ingredient_quantity = 2131952631;
    public static final int sky_recipes_ingredients_title = 2131952632;
    public static final int sky_recipes_kcal_title = 2131952633;
    public static final int sky_recipes_no_recipes = 2131952634;
    public static final int sky_recipes_note = 2131952635;
    public static final int sky_recipes_proteins_title = 2131952636;
    public static final int sky_recipes_quantity_your_taste = 2131952637;
    public static final int sky_recipes_rating_new = 2131952638;
    public static final int sky_recipes_recipe_description_title = 2131952639;
    public static final int sky_recipes_recipe_feedback_title = 2131952640;
    public static final int sky_recipes_recipe_title = 2131952641;
    public static final int sky_recipes_recipes_categories_title = 2131952642;
    public static final int sky_recipes_recipes_title = 2131952643;
    public static final int sky_recipes_search = 2131952644;
    public static final int sky_recipes_search_history_cleared = 2131952645;
    public static final int sky_recipes_send = 2131952646;
    public static final int sky_recipes_share = 2131952647;
    public static final int sky_recipes_share_title = 2131952648;
    public static final int sky_recipes_shopping_list = 2131952649;
    public static final int sky_recipes_suffix_kilo = 2131952650;
    public static final int sky_recipes_suffix_mega = 2131952651;
    public static final int sky_recipes_suggest_recipe = 2131952652;
    public static final int sky_recipes_time_of_cook_hours_minutes = 2131952653;
    public static final int sky_recipes_time_of_cook_minutes = 2131952654;
    public static final int sky_recipes_undo_note = 2131952655;
    public static final int splash_screen_title_cook_with = 2131952656;
    public static final int status_bar_notification_info_overflow = 2131952657;
    /**
     * suggest_device is 2131952658 and support_title is 2131952661, leaving 2131952659 and
     * 2131952660 unused by this class.
     */
    public static final int suggest_device = 2131952658;
    public static final int support_title = 2131952661;
    /**
     * The three tab_title_ members take 2131952662 to 2131952664. The next two values go to the
     * time_range_ blank finals.
     */
    public static final int tab_title_authors = 2131952662;
    public static final int tab_title_categories = 2131952663;
    public static final int tab_title_for_user = 2131952664;
    /**
     * Blank final given 2131952665 in the static block, with time_range_minutes_up_to at
     * 2131952666. Both fall between tab_title_for_user at 2131952664 and try_another_device at
     * 2131952667. This is the last of four places where static-block values fill gaps in the
     * ordered sequence.
     */
    public static final int time_range_minutes;
    public static final int time_range_minutes_up_to;
    public static final int try_another_device = 2131952667;
    /**
     * unacceptable_value is 2131952668 and user_agreement_title is 2131952670. That leaves
     * 2131952669 as the last value in the range that no member takes.
     */
    public static final int unacceptable_value = 2131952668;
    public static final int user_agreement_title = 2131952670;
    /**
     * The three members sharing this prefix take 2131952671 to 2131952673, in alphabetical order
     * of their suffixes.
     */
    public static final int yandex_ads_context = 2131952671;
    public static final int yandex_ads_context_allow_parsing = 2131952672;
    public static final int yandex_ads_context_do_not_parse = 2131952673;
    /**
     * yes holds the highest value, 2131952674. From 2131951616 that spans 1059 integers, 13 of
     * which are unused, so the class declares 1046 fields. Headroom to Integer.MAX_VALUE is
     * 2147483647 − 2131952674 = 15530973.
     */
    public static final int yes = 2131952674;

    static {
        // The static block runs once, at class initialization, and is the only place the 18 blank
        // finals get values. Java requires each of them to be assigned exactly once here, so
        // dropping a line or adding a second assignment fails to compile. Every right-hand side is
        // a literal, so the order of these assignments does not change any result.
        collection_title_calories = 2131952419;
        collection_title_cook_device = 2131952420;
        collection_title_cooking_methods = 2131952421;
        collection_title_cooking_reason = 2131952422;
        collection_title_cuisines = 2131952423;
        collection_title_diets = 2131952424;
        collection_title_dishes = 2131952425;
        collection_title_favourites = 2131952426;
        collection_title_history = 2131952427;
        collection_title_meal_time = 2131952428;
        collection_title_popular_recipes = 2131952429;
        collection_title_recipes = 2131952430;
        collection_title_time_of_cook = 2131952431;
        // These assignments read no other field. No blank final can therefore pick up another's
        // default zero while initialization is still in progress.
        content_filter_add = 2131952453;
        content_filter_all = 2131952454;
        filter_tag_any = 2131952477;
        // These are the last assignments. Once they complete, all 1046 fields hold fixed values
        // for as long as the class stays loaded.
        time_range_minutes = 2131952665;
        time_range_minutes_up_to = 2131952666;
    }
}
