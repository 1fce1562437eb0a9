/*
 * Holds one configuration attribute, the bind address, and decides whether a running instance can
 * survive a reconfiguration. The framework supplies a root runtime bean registrator through
 * setRuntimeBeanRegistrator. That registrator is wrapped so a subclass can register its runtime
 * bean when it creates an instance, so the setter must run before the wrapper getter returns
 * anything but null. Reuse depends on comparing bind addresses with the old module, and a matching
 * old instance is handed back unchanged. Equality and hashing use only the module identifier, not
 * the bind address.
 */
package org.taldavo.yang.gen.v1.lispconfig.rev131107;

import java.util.Objects;

import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.JmxAttribute;
import org.taldavo.controller.config.api.ModuleIdentifier;
import org.taldavo.controller.config.api.RuntimeBeanRegistratorAwareModule;
import org.taldavo.controller.config.api.annotations.Description;
import org.taldavo.controller.config.api.runtime.RootRuntimeBeanRegistrator;
import org.taldavo.controller.config.spi.AbstractModule;
import org.taldavo.yangtools.yang.binding.annotations.ModuleQName;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract module.
 *
 */
@ModuleQName(revision = "2013-11-07", name = "config-lisp", namespace = "lispconfig")
@Description("Actual state of lisp configuration.")
public abstract class AbstractLispConfigModule extends AbstractModule<AbstractLispConfigModule> implements LispConfigModuleMXBean, RuntimeBeanRegistratorAwareModule {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractLispConfigModule.class);
    /**
     * Names the attribute "BindAddress", matching the getter and setter pair declared in the
     * MXBean interface.
     */
    public static final JmxAttribute bindAddressJmxAttribute = new JmxAttribute("BindAddress");

    private String bindAddress;

    /**
     * Null until setRuntimeBeanRegistrator is called; each call replaces it with a fresh wrapper.
     */
    private LispConfigRuntimeRegistrator rootRuntimeBeanRegistratorWrapper;

    public AbstractLispConfigModule(ModuleIdentifier identifier,
            DependencyResolver dependencyResolver) {
        super(identifier, dependencyResolver);
    }

    public AbstractLispConfigModule(ModuleIdentifier identifier,
            DependencyResolver dependencyResolver,
            AbstractLispConfigModule oldModule,
            java.lang.AutoCloseable oldInstance) {
        super(identifier, dependencyResolver, oldModule, oldInstance);

    }

    public LispConfigRuntimeRegistrator getRootRuntimeBeanRegistratorWrapper() {
        return rootRuntimeBeanRegistratorWrapper;
    }

    @Override
    public void setRuntimeBeanRegistrator(RootRuntimeBeanRegistrator rootRuntimeRegistrator) {
        this.rootRuntimeBeanRegistratorWrapper = new LispConfigRuntimeRegistrator(rootRuntimeRegistrator);
    }

    /**
     * Runs the custom validation of this module.
     */
    @Override
    public void validate() {
        customValidation();
    }

    /**
     * Additional custom validation
     */
    protected void customValidation() {
        // Add custom validation for module attributes here.
    }

    /**
     * Resolves dependencies of this module
     */
    protected final void resolveDependencies() {

    }

    /**
     * Checks if instance can be reused
     *
     * Compares LispConfigModules based on attribute values
     *
     * @param oldModule
     *            instance that this Module was created from
     * @return true if the old instance can be reused
     */
    @Override
    public boolean canReuseInstance(AbstractLispConfigModule oldModule) {
        // Only the bind address decides reuse: an old "a" with a new "a" keeps the old instance,
        // while an old "a" with a new "b" does not.
        return isSame(oldModule);
    }

    @Override
    public AutoCloseable reuseInstance(AutoCloseable oldInstance) {
        // The old instance is returned as is, so reuse keeps the same running object.
        return oldInstance;
    }

    public boolean isSame(AbstractLispConfigModule other) {
        // A null old module is treated as an error rather than as a mismatch.
        if (other == null)
            throw new IllegalArgumentException("Parameter 'other' is null");

        // Two null addresses compare equal here, so modules that both lack a bind address still
        // count as the same.
        if (!Objects.deepEquals(bindAddress, other.bindAddress)) {
            return false;
        }

        // all fields are same
        return true;
    }

    /**
     * Modules of the same class are equal when their identifiers are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The exact class check means instances of different classes are never equal, even when
        // their identifiers match.
        if (o == null || getClass() != o.getClass())
            return false;

        AbstractLispConfigModule that = (AbstractLispConfigModule) o;

        // The bind address is ignored here; use isSame to compare attribute values.
        return this.identifier.equals(that.identifier);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by hashing the identifier alone.
        return this.identifier.hashCode();
    }

    @Override
    public String getBindAddress() {
        return bindAddress;
    }

    @Override
    public void setBindAddress(String bindAddress) {
        this.bindAddress = bindAddress;
    }

    public Logger getLogger() {
        return LOGGER;
    }

}
