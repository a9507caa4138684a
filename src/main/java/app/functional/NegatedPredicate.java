/*
 * Wraps a predicate and answers the opposite of what it answers for each tested value.
 */
package app.functional;

public final class NegatedPredicate implements Predicate<Object> {
    public final Predicate predicate;

    public NegatedPredicate(Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean test(Object obj) {
        return !this.predicate.test(obj);
    }
}
