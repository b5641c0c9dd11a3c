package f5;

/** A pull-to-refresh listener: a() runs when the user pulls the list down. */
public interface j_2 {
    void a();
}
