/*
 * Contract for a generator: run it, and expose its base configuration.
 */
package top.lorlerix.generator.factory;

import top.lorlerix.generator.base.CrystalBaseGenerator;

/**
 * Generator Factory
 */
public interface GeneratorFactory {
    void execute();

    CrystalBaseGenerator getBaseGenerator();
}
