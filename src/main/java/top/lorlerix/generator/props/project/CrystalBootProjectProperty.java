/*
 * Holds one extra Maven property that is written into the generated pom as <name>value</name>. For
 * example, demo.flag with value on becomes <demo.flag>on</demo.flag>. The only way to set values
 * is the builder.
 */
package top.lorlerix.generator.props.project;

/**
 * One Maven property of the generated pom: name and value.
 */
public class CrystalBootProjectProperty {

    /**
     * Stays null unless the builder's name method is called.
     */
    private String name;

    private String value;


    //<editor-fold desc="builder">
    public static CrystalBootProjectPropertyBuilder builder () { return new CrystalBootProjectPropertyBuilder(); }

    public String getName () {
        return this.name;
    }

    public String getValue () {
        return this.value;
    }

    public static class CrystalBootProjectPropertyBuilder {

        /**
         * The builder fills this single instance in place. Every build call returns the same
         * object, and later setter calls still change it.
         */
        private final CrystalBootProjectProperty projectProperty = new CrystalBootProjectProperty();

        public CrystalBootProjectPropertyBuilder name(final String name) {
            projectProperty.name = name;
            return this;
        }

        public CrystalBootProjectPropertyBuilder value(final String value) {
            projectProperty.value = value;
            return this;
        }

        /**
         * No check is made here, so a property built without a name or value keeps null.
         */
        public CrystalBootProjectProperty build() {
            return projectProperty;
        }

    }
    //</editor-fold>

}
