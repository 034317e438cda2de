// Stand-in for the server's Location.
package org.bukkit;

public class Location {
}
