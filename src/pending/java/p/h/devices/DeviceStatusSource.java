package p.h.devices;

/**
 * Exposes one stream of Boolean values that observeOnline reports.
 */
public interface DeviceStatusSource {
    public c0.a.e2.c<Boolean> observeOnline();
}
