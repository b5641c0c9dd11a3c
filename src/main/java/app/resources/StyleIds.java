/*
 * Copies the ids of style resources from R.style into static fields of the same name, set when the
 * class is first initialized. Each value is a style id, usable wherever Android takes a theme or
 * style resource id, such as a dialog theme or Activity.setTheme.
 */
package app.resources;

public abstract class StyleIds {
    public static int AlertDialogBodyText = R.style.AlertDialogBodyText;
    public static int AlertDialogTitleText = R.style.AlertDialogTitleText;
    public static int AppTheme = R.style.AppTheme;
    public static int AppThemeNoActionBarTitle = R.style.AppThemeNoActionBarTitle;
    /**
     * R turns a dot in a style name into an underscore, so AppTheme_TabStyle may stand for a style
     * written with a dot in XML, and a dotted style with no parent attribute inherits from the
     * part before the dot; search the resources for both spellings before renaming.
     */
    public static int AppTheme_TabStyle = R.style.AppTheme_TabStyle;
    public static int AppTheme_TextStyle = R.style.AppTheme_TextStyle;
    public static int AppearanceFoundation_Tiny = R.style.AppearanceFoundation_Tiny;
    public static int Base_AppTheme = R.style.Base_AppTheme;
    public static int BottomSheet = R.style.BottomSheet;
    public static int BottomSheetDialog = R.style.BottomSheetDialog;
    public static int CircleShape = R.style.CircleShape;
    public static int CustomChipStyle = R.style.CustomChipStyle;
    public static int CustomEditText = R.style.CustomEditText;
    public static int CustomTextInputLayout = R.style.CustomTextInputLayout;
    public static int FullScreenBottomSheetDialog = R.style.FullScreenBottomSheetDialog;
    public static int FullScreenBottomSheetStyle = R.style.FullScreenBottomSheetStyle;
    public static int ListItemAppearance = R.style.ListItemAppearance;
    public static int MyMaterialDialogTheme = R.style.MyMaterialDialogTheme;
    public static int RoundedShape = R.style.RoundedShape;
    public static int SpinnerStyle = R.style.SpinnerStyle;
    public static int SplashTheme = R.style.SplashTheme;
    public static int TabTextStyle = R.style.TabTextStyle;
    public static int ThemeTvDialog = R.style.ThemeTvDialog;
    public static int TrackSelectionDialogThemeOverlay = R.style.TrackSelectionDialogThemeOverlay;
    public static int TvTheme = R.style.TvTheme;
    public static int Widget_Slopes_TextInputEditText = R.style.Widget_Slopes_TextInputEditText;
    public static int Widget_Slopes_TextInputLayout_Form = R.style.Widget_Slopes_TextInputLayout_Form;
}
