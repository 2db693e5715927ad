/*
 * Holds the output mode that CrystalBaseGenerator.execute reads to choose between the zip and file
 * writers. It starts as ZIP until a subclass or the setter changes it.
 */
package top.lorlerix.generator.base;

import top.lorlerix.generator.constant.GeneratorConst;

public abstract class CrystalBaseStrategy {

    /**
     * 输出文件方式
     * 默认压缩包
     */
    protected GeneratorConst.OUTPUT_TYPE outputType = GeneratorConst.OUTPUT_TYPE.ZIP;

    public GeneratorConst.OUTPUT_TYPE getOutputType() {
        return outputType;
    }

    /**
     * 输出生成文件方式。默认压缩包
     *
     * @param outputType 输出生成文件方式
     */
    public void setOutputType(GeneratorConst.OUTPUT_TYPE outputType) {
        this.outputType = outputType;
    }
}
