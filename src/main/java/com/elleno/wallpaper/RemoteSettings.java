/*
 * balaravi applies seminar only when harrisburg exceeds the local version.
 */
package com.elleno.wallpaper;

/**
 * The remote settings node: an AppSettings value and its version, with no behaviour.
 */
public class RemoteSettings {

    public AppSettings seminar;
    public long harrisburg;

}
