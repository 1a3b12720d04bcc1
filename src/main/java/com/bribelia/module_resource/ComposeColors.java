/*
 * Holds an app color palette in the packed long form of a Compose Color, built from 32-bit ARGB
 * literals where the top byte is alpha. Fixed colors are public static final fields, set once
 * during class initialization, and each plain getter on the shared INSTANCE returns one of those
 * fields unchanged. A small group of getters has no backing field; they ask AppKit.isGxMental() on
 * every call and build one of two colors on the spot. Callers may read a field directly or use its
 * getter, and both give the same value.
 */
package com.bribelia.module_resource;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;

import com.bribelia.module_base.AppKit;

import org.jetbrains.annotations.NotNull;

/**
 * A stateless singleton: it has no instance fields, so every instance getter depends only on
 * static fields or on AppKit's flag, and concurrent reads need no locking.
 */
@StabilityInferred(parameters = 1)
public final class ComposeColors {
    /**
     * The single shared instance through which the getters are called. It is created before any
     * color field below is assigned, so nothing run while building it may read those fields.
     */
    @NotNull
    public static final ComposeColors INSTANCE = new ComposeColors();
    /**
     * Returns the fixed border color, whose value 4293257454 is the same literal used for
     * mrColorE5E8EE, so the two are equal and interchangeable.
     */
    public final long getGxBorderLineColor_0d7_KjU() {
        return gxBorderLineColor;
    }

    /**
     * Picks the pressed-button color from AppKit's mode flag at the moment of the call. Nothing
     * here caches the result, so a value a caller already read keeps the old mode's color.
     */
    public final long getGxBtnPressedColor_0d7_KjU() {
         AppKit appKit = AppKit.INSTANCE;
        if (appKit.isGxMental()) {
            // This and the other three mental-mode button colors are each exactly 5021757 above
            // their non-mental counterparts. The offset fits below bit 24 and causes no carry, so
            // only the RGB part changes while each alpha byte stays the same.
            return ColorKt.Color(3427627756L );
        }
        // The same literal as mrColor00D2AF80, so outside mental mode this getter and that field
        // agree.
        return ColorKt.Color(3422605999L);
    }

    /**
     * Low-alpha variant of the primary button color, switched by the same mode flag as the other
     * button getters.
     */
    public final long getGxBtnPrimary10Color_0d7_KjU() {
        AppKit appKit = AppKit.INSTANCE;
        if (appKit.isGxMental()) {
            // 436261551 + 5021757 = 441283308, so this keeps the alpha of the non-mental value
            // below and changes only the RGB part.
            return ColorKt.Color(441283308);
        }
        // Equal to mrColor00D2AF10 and to mrColor1000D2AF, which share this literal.
        return ColorKt.Color(436261551);
    }

    /**
     * Opaque primary button color that depends on the mode flag; the two values below differ by
     * the shared offset of 5021757.
     */
    public final long getGxBtnPrimaryColor_0d7_KjU() {
        AppKit appKit = AppKit.INSTANCE;
        if (appKit.isGxMental()) {
            return ColorKt.Color(4283265772L);
        }
        // The same literal as mrColor00D2AF, so the non-mental primary button matches that field
        // exactly.
        return ColorKt.Color(4278244015L);
    }

    /**
     * Color for a disabled button, chosen per call from the mode flag.
     */
    public final long getGxBtnUnableColor_0d7_KjU() {
        AppKit appKit = AppKit.INSTANCE;
        if (appKit.isGxMental()) {
            // 855691951 + 5021757 = 860713708, the same RGB shift as the other button getters with
            // the alpha byte left as is.
            return ColorKt.Color(860713708);
        }
        // Equal to mrColor00D2AF20, which is built from this literal.
        return ColorKt.Color(855691951);
    }

    /**
     * Returns a fixed value built from 4294243833, the same literal as mrColorF4F5F9.
     */
    public final long getGxTagBgColor_0d7_KjU() {
        return gxTagBgColor;
    }

    /**
     * Fixed text color with no mode switch, unlike the primary text getter.
     */
    public final long getGxTextFourColor_0d7_KjU() {
        return gxTextFourColor;
    }

    /**
     * The only text color that follows the mode flag. The mental value uses the same literal as
     * mrColor333333, and the other uses the same literal as mr121E29.
     */
    public final long getGxTextPrimaryColor_0d7_KjU() {
        AppKit appKit = AppKit.INSTANCE;
        if (appKit.isGxMental()) {
            //#FF333333
            return ColorKt.Color(4281545523L);
        }
        //#FF121E29
        return ColorKt.Color(4279377449L);
    }

    /**
     * Built from 4278239905, the same literal as mrColor00C2A1, so the two are equal.
     */
    public final long getGxTextPrimaryGreenColor_0d7_KjU() {
        return gxTextPrimaryGreenColor;
    }

    /**
     * Fixed secondary text color, read from its static field.
     */
    public final long getGxTextSecondColor_0d7_KjU() {
        return gxTextSecondColor;
    }

    /**
     * Built from 4285166203, the same literal as mr6A727B.
     */
    public final long getGxTextThirdColor_0d7_KjU() {
        return gxTextThirdColor;
    }

    /**
     * From here on, each getter returns its same-named static field with no branching. Reading the
     * field directly gives an identical result.
     */
    public final long getMr121E29_0d7_KjU() {
        return mr121E29;
    }

    public final long getMr3CA4FF_0d7_KjU() {
        return mr3CA4FF;
    }

    public final long getMr6A727B_0d7_KjU() {
        return mr6A727B;
    }

    /**
     * Returns 4278190080, which is 0xFF000000: alpha 255 with zero red, green and blue.
     */
    public final long getMrBlack_0d7_KjU() {
        return mrBlack;
    }

    /**
     * The numbered black getters return fields whose alpha byte is set by the literal, for example
     * mrBlack10 is 436207616 = 0x1A000000, an alpha of 26 out of 255.
     */
    public final long getMrBlack10_0d7_KjU() {
        return mrBlack10;
    }

    public final long getMrBlack15_0d7_KjU() {
        return mrBlack15;
    }

    public final long getMrBlack2_0d7_KjU() {
        return mrBlack2;
    }

    public final long getMrBlack20_0d7_KjU() {
        return mrBlack20;
    }

    public final long getMrBlack3_0d7_KjU() {
        return mrBlack3;
    }

    public final long getMrBlack30_0d7_KjU() {
        return mrBlack30;
    }

    public final long getMrBlack4_0d7_KjU() {
        return mrBlack4;
    }

    public final long getMrBlack40_0d7_KjU() {
        return mrBlack40;
    }

    public final long getMrBlack5_0d7_KjU() {
        return mrBlack5;
    }

    public final long getMrBlack50_0d7_KjU() {
        return mrBlack50;
    }

    public final long getMrBlack60_0d7_KjU() {
        return mrBlack60;
    }

    public final long getMrBlack65_0d7_KjU() {
        return mrBlack65;
    }

    public final long getMrBlack7_0d7_KjU() {
        return mrBlack7;
    }

    public final long getMrBlack70_0d7_KjU() {
        return mrBlack70;
    }

    public final long getMrBlack75_0d7_KjU() {
        return mrBlack75;
    }

    public final long getMrBlack8_0d7_KjU() {
        return mrBlack8;
    }

    public final long getMrBlack80_0d7_KjU() {
        return mrBlack80;
    }

    /**
     * The color getters from here are ordered by field name, not by value. Where two names share
     * one literal, they return equal colors.
     */
    public final long getMrColor00164F_0d7_KjU() {
        return mrColor00164F;
    }

    public final long getMrColor00164F30_0d7_KjU() {
        return mrColor00164F30;
    }

    public final long getMrColor00B4CF_0d7_KjU() {
        return mrColor00B4CF;
    }

    public final long getMrColor00B99A_0d7_KjU() {
        return mrColor00B99A;
    }

    public final long getMrColor00B99A10_0d7_KjU() {
        return mrColor00B99A10;
    }

    public final long getMrColor00C2A1_0d7_KjU() {
        return mrColor00C2A1;
    }

    public final long getMrColor00D2AF_0d7_KjU() {
        return mrColor00D2AF;
    }

    public final long getMrColor00D2AF10_0d7_KjU() {
        return mrColor00D2AF10;
    }

    public final long getMrColor00D2AF20_0d7_KjU() {
        return mrColor00D2AF20;
    }

    public final long getMrColor00D2AF80_0d7_KjU() {
        return mrColor00D2AF80;
    }

    public final long getMrColor060B3E60_0d7_KjU() {
        return mrColor060B3E60;
    }

    public final long getMrColor080E1680_0d7_KjU() {
        return mrColor080E1680;
    }

    public final long getMrColor08B8CF_0d7_KjU() {
        return mrColor08B8CF;
    }

    public final long getMrColor0CA78D_0d7_KjU() {
        return mrColor0CA78D;
    }

    public final long getMrColor1000D2AF_0d7_KjU() {
        return mrColor1000D2AF;
    }

    public final long getMrColor101BA0B4_0d7_KjU() {
        return mrColor101BA0B4;
    }

    public final long getMrColor112422_0d7_KjU() {
        return mrColor112422;
    }

    /**
     * Returns the same value as getMrColor1ba0b4, since both fields are built from 4280000692.
     */
    public final long getMrColor1BA0B4_0d7_KjU() {
        return mrColor1BA0B4;
    }

    public final long getMrColor1a4759ff_0d7_KjU() {
        return mrColor1a4759ff;
    }

    /**
     * Twin of getMrColor1BA0B4; both getters give 4280000692.
     */
    public final long getMrColor1ba0b4_0d7_KjU() {
        return mrColor1ba0b4;
    }

    public final long getMrColor20FFDA_0d7_KjU() {
        return mrColor20FFDA;
    }

    public final long getMrColor3000D2AF_0d7_KjU() {
        return mrColor3000D2AF;
    }

    public final long getMrColor333333_0d7_KjU() {
        return mrColor333333;
    }

    public final long getMrColor33333320_0d7_KjU() {
        return mrColor33333320;
    }

    public final long getMrColor43D168_0d7_KjU() {
        return mrColor43D168;
    }

    public final long getMrColor4759FF_0d7_KjU() {
        return mrColor4759FF;
    }

    public final long getMrColor4CCCBD_0d7_KjU() {
        return mrColor4CCCBD;
    }

    public final long getMrColor5008B8CF_0d7_KjU() {
        return mrColor5008B8CF;
    }

    public final long getMrColor5064D7B5_0d7_KjU() {
        return mrColor5064D7B5;
    }

    public final long getMrColor5292FF_0d7_KjU() {
        return mrColor5292FF;
    }

    public final long getMrColor57C755_0d7_KjU() {
        return mrColor57C755;
    }

    public final long getMrColor5CC4CE_0d7_KjU() {
        return mrColor5CC4CE;
    }

    public final long getMrColor5DD2CB_0d7_KjU() {
        return mrColor5DD2CB;
    }

    /**
     * Equal to getMrBlack60, since both fields use 2566914048.
     */
    public final long getMrColor60Block_0d7_KjU() {
        return mrColor60Block;
    }

    public final long getMrColor63D5B3_0d7_KjU() {
        return mrColor63D5B3;
    }

    public final long getMrColor64D7B5_0d7_KjU() {
        return mrColor64D7B5;
    }

    public final long getMrColor666666_0d7_KjU() {
        return mrColor666666;
    }

    public final long getMrColor6DA8F6_0d7_KjU() {
        return mrColor6DA8F6;
    }

    public final long getMrColor72767E_0d7_KjU() {
        return mrColor72767E;
    }

    public final long getMrColor80D4DC_0d7_KjU() {
        return mrColor80D4DC;
    }

    public final long getMrColor818591_0d7_KjU() {
        return mrColor818591;
    }

    public final long getMrColor8BD3C8_0d7_KjU() {
        return mrColor8BD3C8;
    }

    public final long getMrColor999999_0d7_KjU() {
        return mrColor999999;
    }

    public final long getMrColorA1E0EF_0d7_KjU() {
        return mrColorA1E0EF;
    }

    public final long getMrColorA84DE3_0d7_KjU() {
        return mrColorA84DE3;
    }

    public final long getMrColorB2EDE3_0d7_KjU() {
        return mrColorB2EDE3;
    }

    public final long getMrColorB2F1E7_0d7_KjU() {
        return mrColorB2F1E7;
    }

    public final long getMrColorBb9ca7_0d7_KjU() {
        return mrColorBb9ca7;
    }

    public final long getMrColorBorderA6A8AC_0d7_KjU() {
        return mrColorBorderA6A8AC;
    }

    public final long getMrColorC0C4CC_0d7_KjU() {
        return mrColorC0C4CC;
    }

    public final long getMrColorCCCCCC_0d7_KjU() {
        return mrColorCCCCCC;
    }

    public final long getMrColorCDCDCD_0d7_KjU() {
        return mrColorCDCDCD;
    }

    public final long getMrColorD1F9F5_0d7_KjU() {
        return mrColorD1F9F5;
    }

    public final long getMrColorD4D4D4_0d7_KjU() {
        return mrColorD4D4D4;
    }

    public final long getMrColorD5FFF0_0d7_KjU() {
        return mrColorD5FFF0;
    }

    public final long getMrColorD6D2D1_0d7_KjU() {
        return mrColorD6D2D1;
    }

    public final long getMrColorD6D6D6_0d7_KjU() {
        return mrColorD6D6D6;
    }

    public final long getMrColorD7FFF8_0d7_KjU() {
        return mrColorD7FFF8;
    }

    public final long getMrColorD8FFFA_0d7_KjU() {
        return mrColorD8FFFA;
    }

    public final long getMrColorD9D9D9_0d7_KjU() {
        return mrColorD9D9D9;
    }

    public final long getMrColorDADADA_0d7_KjU() {
        return mrColorDADADA;
    }

    public final long getMrColorDAE8F7_0d7_KjU() {
        return mrColorDAE8F7;
    }

    public final long getMrColorDF5957_0d7_KjU() {
        return mrColorDF5957;
    }

    public final long getMrColorE1E7EE_0d7_KjU() {
        return mrColorE1E7EE;
    }

    public final long getMrColorE4F6FF_0d7_KjU() {
        return mrColorE4F6FF;
    }

    public final long getMrColorE5E8EE_0d7_KjU() {
        return mrColorE5E8EE;
    }

    public final long getMrColorE5FAF7_0d7_KjU() {
        return mrColorE5FAF7;
    }

    public final long getMrColorE7EBF4_0d7_KjU() {
        return mrColorE7EBF4;
    }

    public final long getMrColorE9F8F9_0d7_KjU() {
        return mrColorE9F8F9;
    }

    public final long getMrColorE9F9F9_0d7_KjU() {
        return mrColorE9F9F9;
    }

    public final long getMrColorEB9523_0d7_KjU() {
        return mrColorEB9523;
    }

    public final long getMrColorEBF2FF_0d7_KjU() {
        return mrColorEBF2FF;
    }

    public final long getMrColorECF8F6_0d7_KjU() {
        return mrColorECF8F6;
    }

    public final long getMrColorEDF1F7_0d7_KjU() {
        return mrColorEDF1F7;
    }

    public final long getMrColorEDF2FA_0d7_KjU() {
        return mrColorEDF2FA;
    }

    public final long getMrColorEFEFEF_0d7_KjU() {
        return mrColorEFEFEF;
    }

    public final long getMrColorEFF2FA_0d7_KjU() {
        return mrColorEFF2FA;
    }

    public final long getMrColorEFF4F9_0d7_KjU() {
        return mrColorEFF4F9;
    }

    public final long getMrColorEe9ca7_0d7_KjU() {
        return mrColorEe9ca7;
    }

    public final long getMrColorEeeeee_0d7_KjU() {
        return mrColorEeeeee;
    }

    public final long getMrColorF0FCFA_0d7_KjU() {
        return mrColorF0FCFA;
    }

    public final long getMrColorF1FCFF_0d7_KjU() {
        return mrColorF1FCFF;
    }

    public final long getMrColorF2F4F5_0d7_KjU() {
        return mrColorF2F4F5;
    }

    public final long getMrColorF2FDFB_0d7_KjU() {
        return mrColorF2FDFB;
    }

    public final long getMrColorF3F3F3_0d7_KjU() {
        return mrColorF3F3F3;
    }

    public final long getMrColorF4F3F8_0d7_KjU() {
        return mrColorF4F3F8;
    }

    public final long getMrColorF4F5F9_0d7_KjU() {
        return mrColorF4F5F9;
    }

    public final long getMrColorF4F5F910_0d7_KjU() {
        return mrColorF4F5F910;
    }

    public final long getMrColorF5F5F5_0d7_KjU() {
        return mrColorF5F5F5;
    }

    public final long getMrColorF5F6FA_0d7_KjU() {
        return mrColorF5F6FA;
    }

    public final long getMrColorF5FAFF_0d7_KjU() {
        return mrColorF5FAFF;
    }

    public final long getMrColorF65160_0d7_KjU() {
        return mrColorF65160;
    }

    public final long getMrColorF6F6F6_0d7_KjU() {
        return mrColorF6F6F6;
    }

    public final long getMrColorF7F7F7_0d7_KjU() {
        return mrColorF7F7F7;
    }

    public final long getMrColorF7F8FA_0d7_KjU() {
        return mrColorF7F8FA;
    }

    public final long getMrColorF8FAFF_0d7_KjU() {
        return mrColorF8FAFF;
    }

    public final long getMrColorF9F9F9_0d7_KjU() {
        return mrColorF9F9F9;
    }

    public final long getMrColorF9FBFF_0d7_KjU() {
        return mrColorF9FBFF;
    }

    public final long getMrColorFA7552_0d7_KjU() {
        return mrColorFA7552;
    }

    public final long getMrColorFAFCFF_0d7_KjU() {
        return mrColorFAFCFF;
    }

    public final long getMrColorFBE1D3_0d7_KjU() {
        return mrColorFBE1D3;
    }

    public final long getMrColorFDA621_0d7_KjU() {
        return mrColorFDA621;
    }

    public final long getMrColorFDAC86_0d7_KjU() {
        return mrColorFDAC86;
    }

    public final long getMrColorFEB13D_0d7_KjU() {
        return mrColorFEB13D;
    }

    public final long getMrColorFEB13D10_0d7_KjU() {
        return mrColorFEB13D10;
    }

    public final long getMrColorFF3636_0d7_KjU() {
        return mrColorFF3636;
    }

    public final long getMrColorFF363610_0d7_KjU() {
        return mrColorFF363610;
    }

    public final long getMrColorFF9D09_0d7_KjU() {
        return mrColorFF9D09;
    }

    public final long getMrColorFFE2E2_0d7_KjU() {
        return mrColorFFE2E2;
    }

    public final long getMrColorFFE5E5_0d7_KjU() {
        return mrColorFFE5E5;
    }

    public final long getMrColorFFF2DF_0d7_KjU() {
        return mrColorFFF2DF;
    }

    public final long getMrColorFFF7EC_0d7_KjU() {
        return mrColorFFF7EC;
    }

    public final long getMrColorFFF7F3_0d7_KjU() {
        return mrColorFFF7F3;
    }

    public final long getMrColorFFFAED_0d7_KjU() {
        return mrColorFFFAED;
    }

    public final long getMrE5FAF740_0d7_KjU() {
        return mrE5FAF740;
    }

    public final long getMrE96A4B_0d7_KjU() {
        return mrE96A4B;
    }

    public final long getMrFF5429_0d7_KjU() {
        return mrFF5429;
    }

    /**
     * Returns the fixed pressed-state color for list items, built from 4293650920.
     */
    public final long getMrListItemPressed_0d7_KjU() {
        return mrListItemPressed;
    }

    public final long getMrPlaceholder_0d7_KjU() {
        return mrPlaceholder;
    }

    /**
     * Returns the color built from 0, where every channel and alpha is zero.
     */
    public final long getMrTrans_0d7_KjU() {
        return mrTrans;
    }

    /**
     * Returns 4294967295 = 0xFFFFFFFF, full alpha with every color channel at maximum.
     */
    public final long getMrWhite_0d7_KjU() {
        return mrWhite;
    }

    /**
     * The numbered white getters return fields whose alpha byte varies while the low 24 bits stay
     * all ones.
     */
    public final long getMrWhite15_0d7_KjU() {
        return mrWhite15;
    }

    public final long getMrWhite20_0d7_KjU() {
        return mrWhite20;
    }

    public final long getMrWhite30_0d7_KjU() {
        return mrWhite30;
    }

    public final long getMrWhite50_0d7_KjU() {
        return mrWhite50;
    }

    public final long getMrWhite60_0d7_KjU() {
        return mrWhite60;
    }

    public final long getMrWhite70_0d7_KjU() {
        return mrWhite70;
    }

    public final long getMrWhite75_0d7_KjU() {
        return mrWhite75;
    }

    public final long getMrWhite78_0d7_KjU() {
        return mrWhite78;
    }

    public final long getMrWhite80_0d7_KjU() {
        return mrWhite80;
    }

    /**
     * The last fixed getter; like the rest, it only returns its static field.
     */
    public final long getMrWhite90_0d7_KjU() {
        return mrWhite90;
    }

    /**
     * The fields are set by method calls rather than compile-time constants. They are therefore
     * assigned in text order when the class initializes, and any code running before that would
     * see 0.
     */
    public static final long gxTextSecondColor = ColorKt.Color(4282139982L);
    public static final long gxTextThirdColor = ColorKt.Color(4285166203L);
    public static final long gxTextFourColor = ColorKt.Color(4289705663L);
    public static final long gxTextPrimaryGreenColor = ColorKt.Color(4278239905L);
    public static final long gxBorderLineColor = ColorKt.Color(4293257454L);
    public static final long gxTagBgColor = ColorKt.Color(4294243833L);
    /**
     * 4278190080 = 0xFF000000, the opaque-black pattern with alpha 255 and zero RGB.
     */
    public static final long mrBlack = ColorKt.Color(4278190080L);
    /**
     * The int overload is used with 0, which gives a color whose alpha and channels are all zero.
     */
    public static final long mrTrans = ColorKt.Color(0);
    /**
     * 4294967295 = 0xFFFFFFFF, the largest 32-bit ARGB value; it needs the L suffix because it is
     * above Integer.MAX_VALUE.
     */
    public static final long mrWhite = ColorKt.Color(4294967295L);
    public static final long mrColorEe9ca7 = ColorKt.Color(4293827751L);
    public static final long mrColorBb9ca7 = ColorKt.Color(4290485415L);
    public static final long mrColorEeeeee = ColorKt.Color(4293848814L);
    public static final long mrColor112422 = ColorKt.Color(4279313442L);
    /**
     * Shares its value 4280000692 with mrColor1BA0B4, so the two fields hold equal colors.
     */
    public static final long mrColor1ba0b4 = ColorKt.Color(4280000692L);
    public static final long mrColorF8FAFF = ColorKt.Color(4294507263L);
    public static final long mrColor00164F = ColorKt.Color(4278195791L);
    /**
     * Literals up to 2147483647 can be written as int without L. This one, 1291851343, has an
     * alpha byte of 0x4D (77 of 255, about 30 percent).
     */
    public static final long mrColor00164F30 = ColorKt.Color(1291851343);
    public static final long mrColor72767E = ColorKt.Color(4285691518L);
    public static final long mrColorF7F8FA = ColorKt.Color(4294441210L);
    public static final long mrColor4CCCBD = ColorKt.Color(4283223229L);
    public static final long mrColor6DA8F6 = ColorKt.Color(4285376758L);
    public static final long mrColorD6D6D6 = ColorKt.Color(4292269782L);
    public static final long mrColorD9D9D9 = ColorKt.Color(4292467161L);
    public static final long mrColor5DD2CB = ColorKt.Color(4284338891L);
    public static final long mrColorDAE8F7 = ColorKt.Color(4292536567L);
    /**
     * Another int literal, 440883711, below 2^31, so its alpha byte is under 0x80.
     */
    public static final long mrColor1a4759ff = ColorKt.Color(440883711);
    public static final long mrColor4759FF = ColorKt.Color(4282866175L);
    public static final long mrColorEBF2FF = ColorKt.Color(4293653247L);
    public static final long mrColorE5FAF7 = ColorKt.Color(4293262071L);
    public static final long mrColorFFF7EC = ColorKt.Color(4294965228L);
    public static final long mrColor0CA78D = ColorKt.Color(4279019405L);
    public static final long mrColorF2F4F5 = ColorKt.Color(4294112501L);
    public static final long mrColor5292FF = ColorKt.Color(4283601663L);
    public static final long mrColorEFEFEF = ColorKt.Color(4293914607L);
    public static final long mrColor8BD3C8 = ColorKt.Color(4287353800L);
    public static final long mrColor63D5B3 = ColorKt.Color(4284732851L);
    public static final long mrColorFDAC86 = ColorKt.Color(4294814854L);
    public static final long mrColorFA7552 = ColorKt.Color(4294604114L);
    public static final long mrColor00B4CF = ColorKt.Color(4278236367L);
    public static final long mrColor00B99A = ColorKt.Color(4278237594L);
    /**
     * 436255130 has an alpha byte of 0x1A, the same alpha as mrBlack10's 436207616.
     */
    public static final long mrColor00B99A10 = ColorKt.Color(436255130);
    /**
     * Uses 2566914048, the same literal as mrBlack60, so the two fields are equal.
     */
    public static final long mrColor60Block = ColorKt.Color(2566914048L);
    public static final long mrColorEFF4F9 = ColorKt.Color(4293915897L);
    public static final long mrColorC0C4CC = ColorKt.Color(4290823372L);
    public static final long mrColorCCCCCC = ColorKt.Color(4291611852L);
    public static final long mrColorE1E7EE = ColorKt.Color(4292995054L);
    public static final long mrColorE4F6FF = ColorKt.Color(4293195519L);
    public static final long mrColorCDCDCD = ColorKt.Color(4291677645L);
    public static final long mrColorEDF2FA = ColorKt.Color(4293784314L);
    public static final long mrColor08B8CF = ColorKt.Color(4278761679L);
    /**
     * 2148055247 is above Integer.MAX_VALUE and must stay a long literal with L. As an int literal
     * it would not compile.
     */
    public static final long mrColor5008B8CF = ColorKt.Color(2148055247L);
    public static final long mrColor64D7B5 = ColorKt.Color(4284798901L);
    public static final long mrColor5064D7B5 = ColorKt.Color(2154092469L);
    /**
     * Duplicate of mrColor1ba0b4: both come from 4280000692.
     */
    public static final long mrColor1BA0B4 = ColorKt.Color(4280000692L);
    public static final long mrColorE9F9F9 = ColorKt.Color(4293523961L);
    public static final long mrColor80D4DC = ColorKt.Color(4286633180L);
    public static final long mrColor101BA0B4 = ColorKt.Color(438018228);
    public static final long mrColorEDF1F7 = ColorKt.Color(4293784055L);
    public static final long mrColorDF5957 = ColorKt.Color(4292827479L);
    public static final long mrColorF65160 = ColorKt.Color(4294332768L);
    public static final long mrColorF5FAFF = ColorKt.Color(4294310655L);
    public static final long mrColorF5F6FA = ColorKt.Color(4294309626L);
    public static final long mrColorF5F5F5 = ColorKt.Color(4294309365L);
    public static final long mrListItemPressed = ColorKt.Color(4293650920L);
    public static final long mrColorBorderA6A8AC = ColorKt.Color(4289112236L);
    public static final long mrColor333333 = ColorKt.Color(4281545523L);
    /**
     * 858993459 = 0x33333333, so its alpha byte 0x33 (51 of 255) repeats the same byte used in
     * each color channel.
     */
    public static final long mrColor33333320 = ColorKt.Color(858993459);
    public static final long mrColor666666 = ColorKt.Color(4284900966L);
    public static final long mrColor999999 = ColorKt.Color(4288256409L);
    public static final long mrColorD6D2D1 = ColorKt.Color(4292268753L);
    /**
     * Built from 436261551, the same literal as mrColor00D2AF10 and the non-mental result of
     * getGxBtnPrimary10Color.
     */
    public static final long mrColor1000D2AF = ColorKt.Color(436261551);
    /**
     * 1291899567 has an alpha byte of 0x4D, the same as mrBlack30's 1291845632.
     */
    public static final long mrColor3000D2AF = ColorKt.Color(1291899567);
    public static final long mrColor5CC4CE = ColorKt.Color(4284269774L);
    public static final long mrColorF9FBFF = ColorKt.Color(4294573055L);
    public static final long mrColorEFF2FA = ColorKt.Color(4293915386L);
    public static final long mrColorFF9D09 = ColorKt.Color(4294941961L);
    public static final long mrColorFFF2DF = ColorKt.Color(4294963935L);
    public static final long mrColorDADADA = ColorKt.Color(4292532954L);
    public static final long mrColorF6F6F6 = ColorKt.Color(4294375158L);
    public static final long mrColorF1FCFF = ColorKt.Color(4294049023L);
    public static final long mrColorFAFCFF = ColorKt.Color(4294638847L);
    public static final long mrColor818591 = ColorKt.Color(4286678417L);
    public static final long mrColorE9F8F9 = ColorKt.Color(4293523705L);
    public static final long mrColorE7EBF4 = ColorKt.Color(4293389300L);
    public static final long mrColor43D168 = ColorKt.Color(4282634600L);
    public static final long mrColorFF3636 = ColorKt.Color(4294915638L);
    public static final long mrColorB2EDE3 = ColorKt.Color(4289916387L);
    public static final long mrColorF2FDFB = ColorKt.Color(4294114811L);
    public static final long mrColorFFFAED = ColorKt.Color(4294965997L);
    public static final long mrColorA1E0EF = ColorKt.Color(4288798959L);
    public static final long mrColorFDA621 = ColorKt.Color(4294813217L);
    public static final long mrColorF3F3F3 = ColorKt.Color(4294177779L);
    public static final long mrColorFEB13D = ColorKt.Color(4294881597L);
    public static final long mrColorFEB13D10 = ColorKt.Color(452899133);
    /**
     * Equal to gxTextPrimaryGreenColor, since both are built from 4278239905.
     */
    public static final long mrColor00C2A1 = ColorKt.Color(4278239905L);
    /**
     * Equal to the non-mental result of getGxBtnPrimaryColor, 4278244015.
     */
    public static final long mrColor00D2AF = ColorKt.Color(4278244015L);
    /**
     * Same literal as mrColor1000D2AF, so the two names give one color.
     */
    public static final long mrColor00D2AF10 = ColorKt.Color(436261551);
    /**
     * 855691951 has alpha 0x33, the same alpha byte as mrBlack20's 855638016.
     */
    public static final long mrColor00D2AF20 = ColorKt.Color(855691951);


    /**
     * Matches the non-mental pressed-button color, 3422605999.
     */
    public static final long mrColor00D2AF80 = ColorKt.Color(3422605999L);
    /**
     * Same literal as gxTagBgColor, 4294243833.
     */
    public static final long mrColorF4F5F9 = ColorKt.Color(4294243833L);
    public static final long mrColorF4F5F910 = ColorKt.Color(452261369);
    /**
     * Same literal as gxBorderLineColor, 4293257454.
     */
    public static final long mrColorE5E8EE = ColorKt.Color(4293257454L);
    public static final long mrColorFF363610 = ColorKt.Color(452933174);
    public static final long mrColorD5FFF0 = ColorKt.Color(4292214768L);
    public static final long mrColorD1F9F5 = ColorKt.Color(4291951093L);
    public static final long mrColorF0FCFA = ColorKt.Color(4293983482L);
    public static final long mrColorB2F1E7 = ColorKt.Color(4289917415L);
    public static final long mrColor080E1680 = ColorKt.Color(3423079958L);
    public static final long mrColorF9F9F9 = ColorKt.Color(4294572537L);
    public static final long mrColorECF8F6 = ColorKt.Color(4293720310L);
    /**
     * Built from 4294243320, the value getPageBgColor returns outside mental mode.
     */
    public static final long mrColorF4F3F8 = ColorKt.Color(4294243320L);
    public static final long mrColorD4D4D4 = ColorKt.Color(4292138196L);
    public static final long mrColorFFE5E5 = ColorKt.Color(4294960613L);
    public static final long mrColorA84DE3 = ColorKt.Color(4289220067L);
    public static final long mrColor57C755 = ColorKt.Color(4283942741L);
    public static final long mrColorD8FFFA = ColorKt.Color(4292411386L);
    public static final long mrColor060B3E60 = ColorKt.Color(2567310142L);
    public static final long mrColorFBE1D3 = ColorKt.Color(4294697427L);
    public static final long mrColorFFF7F3 = ColorKt.Color(4294965235L);
    public static final long mrColorD7FFF8 = ColorKt.Color(4292345848L);
    public static final long mrColorFFE2E2 = ColorKt.Color(4294959842L);
    public static final long mrColor20FFDA = ColorKt.Color(4280352730L);
    public static final long mrColorEB9523 = ColorKt.Color(4293629219L);
    public static final long mrColorF7F7F7 = ColorKt.Color(4294440951L);
    /**
     * 1726348023 has an alpha byte of 0x66 (102 of 255, 40 percent), the same alpha as mrBlack40's
     * 1711276032.
     */
    public static final long mrE5FAF740 = ColorKt.Color(1726348023);
    public static final long mrFF5429 = ColorKt.Color(4294923305L);
    public static final long mrE96A4B = ColorKt.Color(4293487179L);
    /**
     * Equal to the non-mental result of getGxTextPrimaryColor, 4279377449.
     */
    public static final long mr121E29 = ColorKt.Color(4279377449L);
    /**
     * Same literal as gxTextThirdColor, 4285166203.
     */
    public static final long mr6A727B = ColorKt.Color(4285166203L);
    public static final long mr3CA4FF = ColorKt.Color(4282164479L);
    /**
     * 3422552064 = 0xCC000000, where 204 of 255 gives 80 percent alpha on black.
     */
    public static final long mrBlack80 = ColorKt.Color(3422552064L);
    public static final long mrBlack65 = ColorKt.Color(2785017856L);
    public static final long mrBlack70 = ColorKt.Color(3003121664L);
    public static final long mrBlack75 = ColorKt.Color(1056964608);
    public static final long mrBlack60 = ColorKt.Color(2566914048L);
    /**
     * 2147483648 = 0x80000000, exactly 2^31, which is one past Integer.MAX_VALUE and so needs L.
     * The alpha is 128 of 255.
     */
    public static final long mrBlack50 = ColorKt.Color(2147483648L);
    public static final long mrBlack40 = ColorKt.Color(1711276032);
    public static final long mrBlack30 = ColorKt.Color(1291845632);
    /**
     * 855638016 = 0x33000000, alpha 51 of 255, which is 20 percent.
     */
    public static final long mrBlack20 = ColorKt.Color(855638016);
    public static final long mrBlack15 = ColorKt.Color(587202560);
    public static final long mrBlack10 = ColorKt.Color(436207616);
    public static final long mrBlack8 = ColorKt.Color(335544320);
    /**
     * 301989888 = 0x12000000, alpha 18 of 255.
     */
    public static final long mrBlack7 = ColorKt.Color(301989888);
    public static final long mrBlack4 = ColorKt.Color(150994944);
    /**
     * 4290624957 is above 0xFF000000, so this color's alpha byte is 255.
     */
    public static final long mrBlack5 = ColorKt.Color(4290624957L);
    public static final long mrBlack3 = ColorKt.Color(4285887861L);
    public static final long mrBlack2 = ColorKt.Color(4284572001L);
    /**
     * 3019898879 = 0xB3FFFFFF: alpha 179 of 255, about 70 percent, over full-white channels.
     */
    public static final long mrWhite70 = ColorKt.Color(3019898879L);
    public static final long mrWhite75 = ColorKt.Color(1073741823);
    public static final long mrWhite78 = ColorKt.Color(3221225471L);
    public static final long mrWhite80 = ColorKt.Color(3439329279L);
    public static final long mrWhite90 = ColorKt.Color(3858759679L);
    public static final long mrWhite60 = ColorKt.Color(2583691263L);
    /**
     * 1308622847 = 0x4DFFFFFF, alpha 77 of 255, about 30 percent.
     */
    public static final long mrWhite30 = ColorKt.Color(1308622847);
    public static final long mrWhite15 = ColorKt.Color(603979775);
    public static final long mrWhite20 = ColorKt.Color(872415231);
    /**
     * 2164260863 = 0x80FFFFFF, half alpha over white; it needs L because it is above
     * Integer.MAX_VALUE.
     */
    public static final long mrWhite50 = ColorKt.Color(2164260863L);

    /**
     * Fixed placeholder color built from 4294046193. It has no mode switch, unlike the page
     * background getter below.
     */
    public static final long mrPlaceholder = ColorKt.Color(4294046193L);

    /**
     * 页面背景色
     */
    public final long getPageBgColor_0d7_KjU() {
        // Reads the mode flag on each call, so the background follows whatever AppKit reports at
        // that moment.
        AppKit appKit = AppKit.INSTANCE;
        // In mental mode the page uses the same literal as mrWhite; otherwise it uses the literal
        // of mrColorF4F3F8.
        if (appKit.isGxMental()) {
            //#FFFFFFFF
            return ColorKt.Color(4294967295L);
        }
        //#FFF4F3F8
        return ColorKt.Color(4294243320L);
    }
}
