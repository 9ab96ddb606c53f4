// Stand-in for Fabric Loader: reads the mod's fabric.mod.json, applies its mixins with the real Mixin
// library, calls its entrypoints, then starts the stand-in game (with --datagen, the data generators instead).
package net.fabricmc.loader.impl;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;

import com.google.gson.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

/** Loads the game and the mod child-first, running Mixin's transformer on every class it defines. */
public class Knot extends ClassLoader {
    private static final List<String> PARENT_FIRST =
            List.of("java.", "javax.", "jdk.", "sun.", "org.spongepowered.", "org.objectweb.asm.", "net.fabricmc.loader.");
    private static IMixinTransformer transformer;

    private Knot() { super(Knot.class.getClassLoader()); }

    public static void main(String[] args) throws Exception {
        // Only the first fabric.mod.json on the class path is read, so one mod loads; Fabric
        // Loader discovers every mod.
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(Knot.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        MixinBootstrap.init();
        mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        // The side is fixed to client here whatever the launch; Fabric Loader sets it from the
        // environment it runs in.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Service.phases.accept(MixinEnvironment.Phase.DEFAULT);
        transformer = Service.instance.transformer();
        Knot knot = new Knot();
        Thread.currentThread().setContextClassLoader(knot);
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        if (args.length > 0 && args[0].equals("--datagen")) {
            Object generator = knot.loadClass("net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator").getConstructor().newInstance();
            call(knot, entrypoints, "fabric-datagen", "onInitializeDataGenerator", generator);
            System.out.println("[datagen] " + generator);
            return;
        }
        call(knot, entrypoints, "main", "onInitialize");
        call(knot, entrypoints, "client", "onInitializeClient");
        knot.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    private static void call(Knot knot, JsonObject entrypoints, String key, String method, Object... args) throws Exception {
        for (JsonElement name : entrypoints.has(key) ? entrypoints.getAsJsonArray(key) : new JsonArray()) {
            Object entrypoint = knot.loadClass(name.getAsString()).getConstructor().newInstance();
            for (Method candidate : entrypoint.getClass().getMethods()) {
                if (candidate.getName().equals(method)) {
                    candidate.invoke(entrypoint, args);
                }
            }
            System.out.println("[loader] " + key + " entrypoint " + name.getAsString() + " done");
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) {
                return loaded;
            }
            InputStream in = PARENT_FIRST.stream().anyMatch(name::startsWith) ? null : getResourceAsStream(name.replace('.', '/') + ".class");
            if (in == null) {
                return super.loadClass(name, resolve);
            }
            try (in) {
                byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    /** The Mixin service of this loader, found by Mixin through META-INF/services. */
    public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
        static Service instance;
        static IConsumer<MixinEnvironment.Phase> phases;

        public Service() { instance = this; }

        IMixinTransformer transformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }

        @Override
        public String getName() { return "Knot stand-in"; }

        @Override
        public boolean isValid() { return true; }

        @Override
        public IClassProvider getClassProvider() { return this; }

        @Override
        public IClassBytecodeProvider getBytecodeProvider() { return this; }

        @Override
        public ITransformerProvider getTransformerProvider() { return null; }

        @Override
        public IClassTracker getClassTracker() { return null; }

        @Override
        public IMixinAuditTrail getAuditTrail() { return null; }

        @Override
        public Collection<String> getPlatformAgents() { return List.of(); }

        @Override
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }

        @Override
        public InputStream getResourceAsStream(String name) {
            return Knot.class.getClassLoader().getResourceAsStream(name);
        }

        @Override
        protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }

        @Override
        public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> phaseConsumer) {
            super.wire(phase, phaseConsumer);
            phases = phaseConsumer;
        }

        @Override
        public URL[] getClassPath() { return new URL[0]; }

        @Override
        public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }

        @Override
        public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
            return Class.forName(name, initialize, Thread.currentThread().getContextClassLoader());
        }

        @Override
        public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
            return findClass(name, initialize);
        }

        @Override
        public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
            return getClassNode(name, true);
        }

        @Override
        public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
            return getClassNode(name, runTransformers, 0);
        }

        @Override
        public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
            try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (in == null) {
                    throw new ClassNotFoundException(name);
                }
                ClassNode node = new ClassNode();
                new ClassReader(in).accept(node, readerFlags);
                return node;
            }
        }
    }

    /** Mixin's global properties, held in a map. */
    public static class Properties implements IGlobalPropertyService {
        private final Map<IPropertyKey, Object> values = new HashMap<>();

        record Key(String name) implements IPropertyKey {
        }

        @Override
        public IPropertyKey resolveKey(String name) { return new Key(name); }

        @Override
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }

        @Override
        public void setProperty(IPropertyKey key, Object value) { values.put(key, value); }

        @SuppressWarnings("unchecked")
        @Override
        public <T> T getProperty(IPropertyKey key, T defaultValue) {
            return (T) values.getOrDefault(key, defaultValue);
        }

        @Override
        public String getPropertyString(IPropertyKey key, String defaultValue) {
            Object value = values.get(key);
            return value == null ? defaultValue : value.toString();
        }
    }
}
