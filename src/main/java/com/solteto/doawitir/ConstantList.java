/*
 * Collects the app's fixed values as static final fields: build flags, theme numbers, text
 * constants that are mostly the lowercase form of their own field names, font asset paths, default
 * switch settings and array counts. The class has no state or methods, so other classes only read
 * these fields. Because the fields are primitives or Strings assigned literals, they are
 * compile-time constants that Java copies into each class using them, so any edit needs those
 * classes recompiled too.
 */
package com.solteto.doawitir;

//Class ini untuk mendefinisikan konstanta yang berupa variabel final primitif (final int, final string, final boolean).

public class ConstantList {

    /**
     * Three build-time switches: the two debug flags are off and the timer flag is on, and a
     * compiler can drop code guarded by a false constant.
     */
    public static final boolean tenDebugtestad = false;
    public static final boolean tenDebuguserconsent = false;
    public static final boolean tenFlagtimerad = true;

    public static final String tenNAMAAPLIKASI = "NAMAAPLIKASI";

    /**
     * Theme numbers run without gaps from 0 to 3, so the count of 4 below covers each of them
     * exactly once; a new theme needs the next number, 4, and the count raised to 5.
     */
    public static final int tenThemeStandar = 0;
    public static final int tenThemeD = 1;
    public static final int tenThemeW = 2;
    public static final int tenThemeDamoled = 3;
    public static final int tenJumlahtema = 4;

    public static final String tenDatacurrenttema = "datacurrenttema";

    public static final String tenDatacurrenttimemillis = "datacurrenttimemillis";

    /**
     * One scroll-position name per screen, told apart by the suffix after the underscore, so each
     * screen's value stays separate.
     */
    public static final String tenDataposisiscrollHomescreen = "dataposisiscroll_homescreen";
    public static final String tenDataposisiscrollActivity1 = "dataposisiscroll_activity1";
    public static final String tenDataposisiscrollActivity2 = "dataposisiscroll_activity2";
    public static final String tenDatakerapatanlayar = "datakerapatanlayar";
    public static final String tenDatakerapatansp = "datakerapatansp";

    public static final String tenDatapp = "datapp";
    public static final String tenDataterjemah = "dataterjemah";
    public static final String tenDatatransliterasi = "datatransliterasi";
    public static final String tenDatapenomoran = "datapenomoran";
    public static final String tenDatatnc = "datatnc";

    public static final String tenDatalayartetapon = "datalayartetapon";

    /**
     * Font-size names are split by script (Arabic, translation, transliteration, Latin) and by the
     * text part they size: body, title, author or number.
     */
    public static final String tenDatafontsizearabMudhariyyah17 = "datafontsizearab_mudhariyyah17";
    public static final String tenDatafontsizearabJudul = "datafontsizearab_judul";
    public static final String tenDatafontsizearabPengarang = "datafontsizearab_pengarang";
    public static final String tenDatafontsizearabNomor = "datafontsizearab_nomor";
    public static final String tenDatafontsizeterjemah = "datafontsizeterjemah";
    public static final String tenDatafontsizetransliterasi = "datafontsizetransliterasi";
    public static final String tenDatafontsizeterjemahJudul = "datafontsizeterjemah_judul";
    public static final String tenDatafontsizeterjemahPengarang = "datafontsizeterjemah_pengarang";
    public static final String tenDatafontsizelatinNomor = "datafontsizelatin_nomor";


    public static final String tenDataarrowheight= "dataarrowheight";
    public static final String tenDatapivotyAnimarrowParta= "datapivoty_animarrow_part_a";
    public static final String tenDatapivotyAnimarrowPartb= "datapivoty_animarrow_part_b";
    public static final String tenDatapivotxAnimarrowParta= "datapivotx_animarrow_part_a";
    public static final String tenDatapivotxAnimarrowPartb= "datapivotx_animarrow_part_b";

    /**
     * Each of the three main text kinds has two names, a plain default and an initial default, so
     * the two values can be stored separately under each kind.
     */
    public static final String tenDatafontsizetransliterasiDefault = "datafontsizetransliterasi_default";
    public static final String tenDatafontsizeterjemahDefault = "datafontsizeterjemah_default";
    public static final String tenDatafontsizearabMudhariyyah17Default = "datafontsizearab_Mudhariyyah17_default";
    public static final String tenDatafontsizetransliterasiInitialdefault = "datafontsizetransliterasi_initialdefault";
    public static final String tenDatafontsizeterjemahInitialdefault = "datafontsizeterjemah_initialdefault";
    public static final String tenDatafontsizearabMudhariyyah17Initialdefault = "datafontsizearab_Mudhariyyah17_initialdefault";

    public static final String tenDatalintasactivity = "datalintasactivity";
    public static final String tenDataflagsettingubahfontsize = "dataflagsettingubahfontsize";

    public static final String tenDataflagrecreateactivity = "dataflagrecreateactivity";
    public static final String tenDataflagactionbuttonHidden = "dataflagactionbuttonhidden";


    /**
     * Paths are relative to a font folder and include the extension, so each must match the
     * bundled file name exactly, ttf or otf.
     */
    public static final String tenFontArialbi="font/arialbi.ttf";
    public static final String tenFontArial="font/arial.ttf";
    public static final String tenFontBrandonbd="font/brandonbd.otf";
    public static final String tenFontBrandonk="font/brandonk.otf";
    public static final String tenFontLpmq="font/lpmq.ttf";

    //ad
    public static final String tenAdinter1 ="YOUR_AD_UNIT_ID_1";
    public static final String tenAdinter2 ="YOUR_AD_UNIT_ID_2";

    //cek internet: alamat server halaman (pp, tnc, consent) di mesin ini
    public static final String tenAlamatcekinternet = "http://127.0.0.1:18080/";


    /**
     * Scroll-position names for two more screens follow the same suffix pattern as the earlier
     * set.
     */
    public static final String tenDatapportnc="datapportnc";
    public static final String tenDataposisiscrollUbahtema = "dataposisiscroll_ubahtema";
    public static final String tenDataposisiscrollPengaturan = "dataposisiscroll_pengaturan";

    /**
     * Starting values for the four display switches; every one is true.
     */
    public static final boolean tenDatadefaultterjemah = true;
    public static final boolean tenDatadefaulttransliterasi = true;
    public static final boolean tenDatadefaultpenomoran = true;
    public static final boolean tenDatadefaultlayartetapon = true;

    public static final String tenDatabahasapptncconsent = "databahasapptncconsent";
    /**
     * Unlike its neighbours this holds a value, not a name, and serves as the default language
     * text.
     */
    public static final String tenDatadefaultbahasapptncconsent = "ENGLISH";
    public static final String tenDatauserconsentok= "datauserconsentok";

    public static final String tenDatajustinstall1="datajustinstall1";
    public static final String tenDatajustinstall2="datajustinstall2";

    /**
     * The row counts match the array lengths in RIdActivity1: 11 for the row arrays, whose slot 0
     * is unused, and 10 for the number arrays.
     */
    public static final int tenJumlaharrayactivity1 = 11;
    public static final int tenJumlaharrayactivity2 = 22;
    public static final int tenJumlaharraynomoractivity1 = 10;

}
