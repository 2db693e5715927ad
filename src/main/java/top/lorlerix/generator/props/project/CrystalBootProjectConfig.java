/*
 * Holds the Maven settings used to render the pom and other files of a generated Spring Boot
 * project. These are the optional parent coordinates, the project's own coordinates, version,
 * description, URL, packaging and Java version, plus lists of extra properties and dependencies.
 * Values can come from setters or the builder, but only the setters for version, artifact id and
 * group id reject null; the builder assigns directly. CrystalBootProjectCreator reads the parent
 * group id and artifact id to fill blank package names, and appends the dependency list after its
 * own fixed dependencies when writing the pom.
 */
package top.lorlerix.generator.props.project;

import java.util.ArrayList;
import java.util.List;

import lombok.NonNull;

import top.lorlerix.generator.constant.GeneratorConst;

/**
 * cb配置
 *
 */
public class CrystalBootProjectConfig {

	/**
	 * 是否拥有父类
	 */
	private Boolean hasParent = false;

	/**
	 * 父类版本
	 */
	private String parentVersion;

	/**
	 * 父类ArtifactId
	 */
	private String parentArtifactId;

	/**
	 * 父类GroupId
	 */
	private String parentGroupId;

	/**
	 * 项目版本
	 */
	@NonNull
	private String projectVersion = "1.0.0-SNAPSHOT";

	/**
	 * 项目ArtifactId
	 */
	@NonNull
	private String projectArtifactId;

	/**
	 * 项目GroupId
	 */
	@NonNull
	private String projectGroupId;

	/**
	 * 项目描述
	 */
	private String projectDescription;

	/**
	 * 项目URL
	 */
	private String projectUrl;

	/**
	 * 项目打包方式
	 */
	private String projectPackagingWay = GeneratorConst.PACKAGING_WAY_JAR;


	/**
	 * Java版本
	 */
	private String javaVersion = GeneratorConst.JAVA_JDK_8;

	/**
	 * 项目属性
	 */
	private List<CrystalBootProjectProperty> projectProperties = new ArrayList<>();

	/**
	 * 项目依赖
	 */
	private List<CrystalBootProjectDependency> projectDependencies = new ArrayList<>();

	public static CrystalBootProjectConfigBuilder builder() {
		return new CrystalBootProjectConfigBuilder();
	}

	/**
	 * Defaults to false; the builder can only switch it on through hasParent().
	 */
	public Boolean getHasParent() {
		return hasParent;
	}

	public String getParentVersion() {
		return parentVersion;
	}

	public String getParentArtifactId() {
		return parentArtifactId;
	}

	public String getParentGroupId() {
		return parentGroupId;
	}

	/**
	 * Returns the preset 1.0.0-SNAPSHOT unless a setter or the builder replaced it; a builder call
	 * with null leaves null here despite the annotation.
	 */
	public @NonNull String getProjectVersion() {
		return projectVersion;
	}

	/**
	 * Has no default, so this is null until set; CrystalBootProjectCreator uses it as the fallback
	 * module name and project name.
	 */
	public @NonNull String getProjectArtifactId() {
		return projectArtifactId;
	}

	public @NonNull String getProjectGroupId() {
		return projectGroupId;
	}

	public String getProjectDescription() {
		return projectDescription;
	}

	public String getProjectUrl() {
		return projectUrl;
	}

	public String getProjectPackagingWay() {
		return projectPackagingWay;
	}

	public String getJavaVersion() {
		return javaVersion;
	}

	/**
	 * Returns the live list, so changes made through it show up in the config.
	 */
	public List<CrystalBootProjectProperty> getProjectProperties() {
		return projectProperties;
	}

	public List<CrystalBootProjectDependency> getProjectDependencies() {
		return projectDependencies;
	}

	public void setHasParent(Boolean hasParent) {
		this.hasParent = hasParent;
	}

	public void setParentVersion(String parentVersion) {
		this.parentVersion = parentVersion;
	}

	public void setParentArtifactId(String parentArtifactId) {
		this.parentArtifactId = parentArtifactId;
	}

	public void setParentGroupId(String parentGroupId) {
		this.parentGroupId = parentGroupId;
	}

	public void setProjectVersion(@NonNull String projectVersion) {
		// Hand-written check enforcing @NonNull; the same check guards the artifact id and group
		// id setters below.
		if (projectVersion == null) {
			throw new NullPointerException("projectVersion is marked non-null but is null");
		} else {
			this.projectVersion = projectVersion;
		}
	}

	public void setProjectArtifactId(@NonNull String projectArtifactId) {
		if (projectArtifactId == null) {
			throw new NullPointerException("projectArtifactId is marked non-null but is null");
		} else {
			this.projectArtifactId = projectArtifactId;
		}
	}

	public void setProjectGroupId(@NonNull String projectGroupId) {
		if (projectGroupId == null) {
			throw new NullPointerException("projectGroupId is marked non-null but is null");
		} else {
			this.projectGroupId = projectGroupId;
		}
	}

	public void setProjectDescription(String projectDescription) {
		this.projectDescription = projectDescription;
	}

	public void setProjectUrl(String projectUrl) {
		this.projectUrl = projectUrl;
	}

	public void setProjectPackagingWay(String projectPackagingWay) {
		this.projectPackagingWay = projectPackagingWay;
	}

	public void setJavaVersion(String javaVersion) {
		this.javaVersion = javaVersion;
	}

	/**
	 * Replaces the list reference, while the builder appends to the existing list.
	 */
	public void setProjectProperties(List<CrystalBootProjectProperty> projectProperties) {
		this.projectProperties = projectProperties;
	}

	public void setProjectDependencies(List<CrystalBootProjectDependency> projectDependencies) {
		// createPom calls addAll on whatever list is stored here, so a null list makes pom
		// creation throw a NullPointerException.
		this.projectDependencies = projectDependencies;
	}

	@Override
	public String toString() {
		// Built from the getters, so each list prints through its own toString.
		return "CrystalBootProjectConfig(hasParent=" + this.getHasParent() + ", parentVersion=" + this.getParentVersion() + ", parentArtifactId=" + this.getParentArtifactId() + ", parentGroupId=" + this.getParentGroupId() + ", projectVersion=" + this.getProjectVersion() + ", projectArtifactId=" + this.getProjectArtifactId() + ", projectGroupId=" + this.getProjectGroupId() + ", projectDescription=" + this.getProjectDescription() + ", projectUrl=" + this.getProjectUrl() + ", projectPackagingWay=" + this.getProjectPackagingWay() + ", javaVersion=" + this.getJavaVersion() + ", projectProperties=" + this.getProjectProperties() + ", projectDependencies=" + this.getProjectDependencies() + ")";
	}


	public static class CrystalBootProjectConfigBuilder {
		private final CrystalBootProjectConfig projectConfig;

		public CrystalBootProjectConfigBuilder() {
			projectConfig = new CrystalBootProjectConfig();
		}


		/**
		 * Takes no argument and only sets true; no builder method sets false, which is already the
		 * default.
		 */
		public CrystalBootProjectConfigBuilder hasParent() {
			projectConfig.hasParent = true;
			return this;
		}

		public CrystalBootProjectConfigBuilder parentVersion(String parentVersion) {
			projectConfig.parentVersion = parentVersion;
			return this;
		}

		public CrystalBootProjectConfigBuilder parentArtifactId(String parentArtifactId) {
			projectConfig.parentArtifactId = parentArtifactId;
			return this;
		}

		public CrystalBootProjectConfigBuilder parentGroupId(String parentGroupId) {
			projectConfig.parentGroupId = parentGroupId;
			return this;
		}

		/**
		 * Stores directly with no null check, unlike setProjectVersion, so passing null overwrites
		 * the preset version with null.
		 */
		public CrystalBootProjectConfigBuilder projectVersion(String projectVersion) {
			projectConfig.projectVersion = projectVersion;
			return this;
		}

		public CrystalBootProjectConfigBuilder projectArtifactId(String projectArtifactId) {
			projectConfig.projectArtifactId = projectArtifactId;
			return this;
		}

		public CrystalBootProjectConfigBuilder projectGroupId(String projectGroupId) {
			projectConfig.projectGroupId = projectGroupId;
			return this;
		}

		public CrystalBootProjectConfigBuilder projectPackagingWay(String projectPackagingWay) {
			projectConfig.projectPackagingWay = projectPackagingWay;
			return this;
		}

		public CrystalBootProjectConfigBuilder projectDescription(String projectDescription) {
			projectConfig.projectDescription = projectDescription;
			return this;
		}

		public CrystalBootProjectConfigBuilder projectUrl(String projectUrl) {
			projectConfig.projectUrl = projectUrl;
			return this;
		}

		public CrystalBootProjectConfigBuilder javaVersion(String javaVersion) {
			projectConfig.javaVersion = javaVersion;
			return this;
		}

		public CrystalBootProjectConfigBuilder projectProperties(List<CrystalBootProjectProperty> projectProperties) {
			// Appends to the list created with the config; a null argument makes ArrayList.addAll
			// throw NullPointerException.
			projectConfig.projectProperties.addAll(projectProperties);
			return this;
		}

		public CrystalBootProjectConfigBuilder projectProperties(CrystalBootProjectProperty projectProperty) {
			// Single-item overload; it can be mixed with the List overload, and entries keep the
			// order of the calls.
			projectConfig.projectProperties.add(projectProperty);
			return this;
		}

		/**
		 * CrystalBootProjectCreator.createPom writes dependencies appended here after the ones it
		 * adds.
		 */
		public CrystalBootProjectConfigBuilder projectDependencies(List<CrystalBootProjectDependency> projectDependencies) {
			projectConfig.projectDependencies.addAll(projectDependencies);
			return this;
		}

		public CrystalBootProjectConfigBuilder projectDependencies(CrystalBootProjectDependency projectDependency) {
			// Appends one dependency without filtering duplicates, so the same entry given twice
			// stays twice in the list createPom passes on.
			projectConfig.projectDependencies.add(projectDependency);
			return this;
		}

		/**
		 * Returns the instance built up so far, not a copy; required coordinates are not checked
		 * here.
		 */
		public CrystalBootProjectConfig build() {
			return projectConfig;
		}

	}
}
