/*
 * Holds one dependency entry: group, artifact, version, scope, type, optional flag, classifier and
 * system path, all as plain strings, plus a list of exclusions that are themselves dependency
 * objects. Values come either from the setters or from the nested builder. The builder writes the
 * fields of a single instance directly and hands that same instance back from build().
 */
package top.lorlerix.generator.props.project;

import java.util.ArrayList;
import java.util.List;

public class CrystalBootProjectDependency {

    private String groupId;

    private String artifactId;

    private String version;

    /**
     * Starts as an empty ArrayList so the builder's exclusions methods can append without a null
     * check. setExclusions replaces the reference outright, so after it the list may be null or
     * one the caller still holds.
     */
    private List<CrystalBootProjectDependency> exclusions = new ArrayList<>();

    private String scope;

    private String type;

    /**
     * Kept as text rather than a boolean, so it carries whatever string the caller supplies and is
     * null when unset.
     */
    private String optional;

    private String classifier;

    private String systemPath;


    //<editor-fold desc="builder">
    public static CrystalBootProjectDependencyBuilder builder () { return new CrystalBootProjectDependencyBuilder(); }

    public String getGroupId () {
        return this.groupId;
    }

    public String getArtifactId () {
        return this.artifactId;
    }

    public String getVersion () {
        return this.version;
    }

    /**
     * Returns the live list rather than a copy, so a caller's additions or removals change this
     * dependency's exclusions.
     */
    public List<CrystalBootProjectDependency> getExclusions () {
        return this.exclusions;
    }

    public String getScope () {
        return this.scope;
    }

    public String getType () {
        return this.type;
    }

    public String getOptional () {
        return this.optional;
    }

    public String getClassifier () {
        return this.classifier;
    }

    public String getSystemPath () {
        return this.systemPath;
    }

    public void setGroupId (String groupId) {
        this.groupId = groupId;
    }

    public void setArtifactId (String artifactId) {
        this.artifactId = artifactId;
    }

    public void setVersion (String version) {
        this.version = version;
    }

    public void setExclusions (List<CrystalBootProjectDependency> exclusions) {
        this.exclusions = exclusions;
    }

    public void setScope (String scope) {
        this.scope = scope;
    }

    public void setType (String type) {
        this.type = type;
    }

    public void setOptional (String optional) {
        this.optional = optional;
    }

    public void setClassifier (String classifier) {
        this.classifier = classifier;
    }

    public void setSystemPath (String systemPath) {
        this.systemPath = systemPath;
    }

    /**
     * Every method writes into the one instance created with the builder. build() returns that
     * instance without copying, so builder calls made after build() still change the returned
     * object.
     */
    public static class CrystalBootProjectDependencyBuilder {


        private final CrystalBootProjectDependency projectDependency = new CrystalBootProjectDependency();

        public CrystalBootProjectDependencyBuilder groupId(final String groupId) {
            projectDependency.groupId = groupId;
            return this;
        }

        public CrystalBootProjectDependencyBuilder artifactId(final String artifactId) {
            projectDependency.artifactId = artifactId;
            return this;
        }

        public CrystalBootProjectDependencyBuilder version(final String version) {
            projectDependency.version = version;
            return this;
        }

        /**
         * Appends rather than replaces, so repeated calls accumulate exclusions. ArrayList.addAll
         * throws NullPointerException for a null list.
         */
        public CrystalBootProjectDependencyBuilder exclusions(final List<CrystalBootProjectDependency> exclusions) {
            projectDependency.exclusions.addAll(exclusions);
            return this;
        }
        /**
         * Adds a single exclusion to the same list the list overload fills; a null argument is
         * stored as a null element.
         */
        public CrystalBootProjectDependencyBuilder exclusions(final CrystalBootProjectDependency exclusions) {
            projectDependency.exclusions.add(exclusions);
            return this;
        }

        public CrystalBootProjectDependencyBuilder scope(final String scope) {
            projectDependency.scope = scope;
            return this;
        }

        public CrystalBootProjectDependencyBuilder type(final String type) {
            projectDependency.type = type;
            return this;
        }

        public CrystalBootProjectDependencyBuilder optional(final String optional) {
            projectDependency.optional = optional;
            return this;
        }

        public CrystalBootProjectDependencyBuilder classifier(final String classifier) {
            projectDependency.classifier = classifier;
            return this;
        }

        public CrystalBootProjectDependencyBuilder systemPath(final String systemPath) {
            projectDependency.systemPath = systemPath;
            return this;
        }

        public CrystalBootProjectDependency build() {
            return projectDependency;
        }

    }
    //</editor-fold>

}
