package bindings;

/** The binding of a layout included in a media card (MediaCardBinding.hdView); nothing reads into it. */
public final class IncludedLayoutBinding {
}
