/*
 * Adds an author and a function name to the base context used to fill Velocity templates, set
 * either through setters or a fluent builder. The builder writes into one instance and build
 * returns it unchanged, so any field never set stays null.
 */
package top.lorlerix.generator.props;

import top.lorlerix.generator.base.CrystalBaseContext;

/**
 * Mybatis基础上下文，用于填充VM
 */
public class MybatisCrystalContext extends CrystalBaseContext {
	protected String author;

	protected String functionName;

	public static MybatisCrystalContextBuilder builder() {
		return new MybatisCrystalContextBuilder();
	}

	public String getAuthor() {
		return author;
	}

	public String getFunctionName() {
		return functionName;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}


	public static class MybatisCrystalContextBuilder {
		private final MybatisCrystalContext crystalContext;

		public MybatisCrystalContextBuilder() {
			crystalContext = new MybatisCrystalContext();
		}


		public MybatisCrystalContextBuilder author(String author) {
			crystalContext.author = author;
			return this;
		}

		public MybatisCrystalContextBuilder functionName(String functionName) {
			crystalContext.functionName = functionName;
			return this;
		}


		public MybatisCrystalContext build() {
			return crystalContext;
		}

	}

}
