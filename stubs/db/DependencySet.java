// Dagger stand-in: the seven providers a generated factory holds, in constructor order.
package db;

public final class DependencySet {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public DependencySet(Object first, Object second, Object third, Object fourth, Object fifth,
                         Object sixth, Object seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
