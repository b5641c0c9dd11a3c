package app.adconfig;

/** The receiver of the function reference that tells a partner ad activity (CheckFunction kind 0). */
public final class PartnerActivityFilter {
}
