/*
 * Keeps one process-wide registry of a fixed list of sensor providers, built from the Context
 * given on the first getInstance call. Every lookup walks all providers while holding a lock on
 * the provider list. Both getSensor and findProvider keep the last match, so a later provider wins
 * over an earlier one. requestSensor and subscribe hand work to the provider that findProvider
 * picks, passing it through checkNotNull first.
 */
package app.codec;

import android.content.Context;
import app.session.AppUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 管理系统提供的传感器
 */
public class SensorProviderRegistry {

    /**
     * The tag is static and can be replaced through setLogTag, which passes the new tag through
     * checkNotNull first.
     */
    public static String logTag = AppLogger.tagFor(SensorProviderRegistry.class);
    public static SensorProviderRegistry instance;
    public final ArrayList<SensorProvider> providers;

    /**
     * The order of insertion matters: lookups keep the last provider that matches, so a provider
     * added later takes precedence over one added earlier.
     */
    public SensorProviderRegistry(Context context) {
        this.providers = new ArrayList();

        // 已知的传感器提供者
        this.providers.add(new DefaultSensorProvider(context));
        this.providers.add(new WifiScanOwner(context));
        this.providers.add(new AuxSensorProvider(context));
        this.providers.add(new ExternalSensorProvider(context));
    }

    /**
     * @param context 应用上下文
     * @return 传感器提供者注册表
     */
    public static SensorProviderRegistry getInstance(Context context) {
        // Only creation is synchronized. Once the instance exists, the Context passed on later
        // calls is ignored.
        synchronized (SensorProviderRegistry.class) {
            if (instance == null) {
                instance = new SensorProviderRegistry(context);
            }
        }
        return instance;
    }

    /**
     * 查询给定传感器的提供者
     * @param sensor 唯一传感器
     * @return 返回 sensor 的提供者，
     */
    public final SensorProvider requireProvider(EventSource sensor) {
        SensorProvider provider = findProvider(sensor);
        AppUtils.checkNotNull(provider, "no provider found for sensor: " + sensor, new Object[0]);
        return provider;
    }

    /**
     * 根据传感器类型检索传感器
     * @param sensorType 传感器类型
     * @return 传感器，如果未找到对应类型的传感器则为null返回;
     * 另请注意，它返回的是最后注册的传感器，对于给定的类型
     */
    public final EventSource getSensor(int sensorType) {
        EventSource sensor = null;
        // Each provider is asked even after a match, so the result is the last non-null answer;
        // for example, if the first and third providers both have type 5, the third's sensor is
        // returned.
        synchronized (providers) {
            Iterator i = providers.iterator();
            while (i.hasNext()) {
                EventSource s = ((SensorProvider) i.next()).getSensor(sensorType);
                if (s != null) {
                    sensor = s;
                }
            }
        }
        return sensor;
    }

    /**
     * @return 返回各个提供者提供的所有传感器
     */
    public final List<EventSource> getAllSensors() {
        // A new list is built on each call, with sensors in provider order, so callers can change
        // it without altering the providers' own lists.
        List<EventSource> sensors = new ArrayList();
        synchronized (providers) {
            Iterator i = providers.iterator();
            while (i.hasNext()) {
                List<EventSource> providerSensors = ((SensorProvider) i.next()).getSensors();
                sensors.addAll(providerSensors);
            }
        }
        return sensors;
    }

    /**
     * 请求提供者将某个传感器的事件发送到某个
     * eventDispatcher。
     * @param eventDispatcher  event dispatcher
     * @param sensor        传感器
     * @param handlerHolder 回调处理器
     */
    public final void requestSensor(EventDispatcher eventDispatcher, EventSource sensor, HandlerHolder handlerHolder) {
        // The provider is looked up again by the sensor's id on each call.
        requireProvider(sensor).request(eventDispatcher, sensor, handlerHolder);
    }

    /**
     * 请求提供者将某个传感器订阅到 event dispatcher。
     * @param eventDispatcher event dispatcher
     * @param sensor        传感器
     */
    public final void subscribe(EventDispatcher eventDispatcher, EventSource sensor) {
        requireProvider(sensor).subscribe(eventDispatcher, sensor);
    }

    public static void setLogTag(String tag) {
        AppUtils.checkNotNull(tag, "log tag must be non null", new Object[0]);
        logTag = tag;
    }

    public final SensorProvider findProvider(EventSource sensor) {
        synchronized (providers) {
            SensorProvider provider = null;
            for (SensorProvider p : providers) {
                // The sensor's id is passed to the same provider getSensor method that
                // getSensor(int) calls with a type.
                if (p.getSensor(sensor.getId()) != null) {
                    provider = p;
                }
            }
            return provider;
        }

    }
}
