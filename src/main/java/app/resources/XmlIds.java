package app.resources;

/**
 * Holder for compiled XML resource ids. These are for Resources.getXml or APIs that take an XML
 * resource id.
 */
public abstract class XmlIds {
    public static int backup_rules = R.xml.backup_rules;
    public static int data_extraction_rules = R.xml.data_extraction_rules;
    public static int provider_paths = R.xml.provider_paths;
    public static int remote_config_defaults = R.xml.remote_config_defaults;
}
