/*
 * Holds an email string and an ArrayList of Device objects, and throws if either is null. The list
 * is kept by reference, so adding or removing devices through another reference alters equals and
 * hashCode.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import model.Device;

public final class User {

    public final String email;

    public final ArrayList<Device> devices;

    public User(String email, ArrayList<Device> devices) {
        // email and devices go through checkNotNullParameter before assignment.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(devices, "devices");
        this.email = email;
        this.devices = devices;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof User)) return false;
        User o = (User) obj;
        if (!Intrinsics.areEqual(email, o.email)) return false;
        if (!Intrinsics.areEqual(devices, o.devices)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int value = email.hashCode();
        // Under the List contract, devices.hashCode combines each Device's hash in order, so the
        // result depends on Device's own hashCode.
        value = 31 * value + devices.hashCode();
        return value;
    }

    @Override
    public String toString() {
        return "User(email=" + email
                + ", devices=" + devices
                + ')';
    }

}
