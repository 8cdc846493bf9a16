// Stand-in for Fabric Loader's launch: a java agent, and Mixin service, that boots the real Mixin
// with every mod's mixin configs, then hands each game class to Mixin as it loads.
package net.fabricmc.loader.impl

import java.io.InputStream
import java.lang.instrument.*
import java.net.URL
import java.security.ProtectionDomain
import net.fabricmc.loader.api.FabricLoader
import org.objectweb.asm.ClassReader
import org.objectweb.asm.tree.ClassNode
import org.spongepowered.asm.launch.MixinBootstrap
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual
import org.spongepowered.asm.mixin.*
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory
import org.spongepowered.asm.service.*

@Suppress("UNCHECKED_CAST")
class MixinAgent : MixinServiceAbstract(), IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    private data class Key(val name: String) : IPropertyKey

    private val properties = mutableMapOf<IPropertyKey, Any?>()

    override fun getName() = "Loader stand-in"
    override fun isValid() = true
    override fun getClassProvider() = this
    override fun getBytecodeProvider() = this
    override fun getTransformerProvider(): ITransformerProvider? = null
    override fun getClassTracker(): IClassTracker? = null
    override fun getAuditTrail(): IMixinAuditTrail? = null
    override fun getPlatformAgents() = listOf<String>()
    override fun getPrimaryContainer() = ContainerHandleVirtual(getName())
    override fun getResourceAsStream(name: String): InputStream? = ClassLoader.getSystemResourceAsStream(name)

    override fun getClassPath() = arrayOf<URL>()
    override fun findClass(name: String) = findClass(name, true)
    override fun findClass(name: String, init: Boolean): Class<*> = Class.forName(name, init, ClassLoader.getSystemClassLoader())
    override fun findAgentClass(name: String, init: Boolean) = findClass(name, init)

    override fun getClassNode(name: String) = getClassNode(name, true, 0)
    override fun getClassNode(name: String, transform: Boolean) = getClassNode(name, transform, 0)
    override fun getClassNode(name: String, transform: Boolean, flags: Int) = ClassNode().also { node ->
        (getResourceAsStream(name.replace('.', '/') + ".class") ?: throw ClassNotFoundException(name))
            .use { ClassReader(it).accept(node, flags) }
    }

    override fun resolveKey(name: String): IPropertyKey = Key(name)
    override fun setProperty(key: IPropertyKey, value: Any?) = properties.set(key, value)
    override fun <T> getProperty(key: IPropertyKey) = properties[key] as T
    override fun <T> getProperty(key: IPropertyKey, fallback: T) = (properties[key] ?: fallback) as T
    override fun getPropertyString(key: IPropertyKey, fallback: String?) = properties[key]?.toString() ?: fallback

    companion object {
        @JvmStatic
        fun premain(args: String?, instrumentation: Instrumentation) {
            MixinBootstrap.init()
            // The side is always CLIENT here, whereas Fabric Loader sets it from the environment
            // it launches, client or dedicated server.
            MixinEnvironment.getDefaultEnvironment().side = MixinEnvironment.Side.CLIENT
            for (config in FabricLoader.getInstance().mods.flatMap { it.getAsJsonArray("mixins") ?: listOf() }) {
                Mixins.addConfiguration((if (config.isJsonObject) config.asJsonObject["config"] else config).asString)
            }
            val gotoPhase = MixinEnvironment::class.java.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase::class.java)
            gotoPhase.isAccessible = true
            for (phase in listOf(MixinEnvironment.Phase.INIT, MixinEnvironment.Phase.DEFAULT)) gotoPhase.invoke(null, phase)
            val transformer = (MixinService.getService() as MixinAgent).getInternal(IMixinTransformerFactory::class.java).createTransformer()
            instrumentation.addTransformer(object : ClassFileTransformer {
                override fun transform(loader: ClassLoader?, name: String?, c: Class<*>?, domain: ProtectionDomain?, bytes: ByteArray): ByteArray? {
                    // Only game classes under net/minecraft/ go through Mixin here. Fabric
                    // Loader's class loader also passes mod and library classes through Mixin, so
                    // a mixin aimed at those would not apply here.
                    if (name?.startsWith("net/minecraft/") != true) return null
                    return runCatching { transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes) }
                        .onFailure { it.printStackTrace() }.getOrThrow() // else the JVM hides it
                }
            })
        }
    }
}
