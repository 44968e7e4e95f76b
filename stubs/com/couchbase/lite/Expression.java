// Stand-in for Couchbase Lite's Expression (com.couchbase.lite), which is not served: the terms of a
// query's WHERE and LIMIT, evaluated against each stored document.
package com.couchbase.lite;

import java.util.Map;

public abstract class Expression {
    abstract Object evaluate(Map<String, Object> document);

    public static PropertyExpression property(String property) {
        return new PropertyExpression(property);
    }

    /** A literal; an Expression given as the value (e.g. Expression.list) is evaluated in its place. */
    public static Expression value(Object value) {
        if (value instanceof Expression) {
            return (Expression) value;
        }
        final Object stored = Values.store(value);
        return new Expression() {
            @Override
            Object evaluate(Map<String, Object> document) {
                return stored;
            }
        };
    }

    public static Expression string(String value) {
        return value(value);
    }

    public static Expression intValue(int value) {
        return value(value);
    }

    public static Expression list(java.util.List<?> value) {
        return value(value);
    }

    public Expression equalTo(final Expression expression) {
        final Expression left = this;
        return new Expression() {
            @Override
            Object evaluate(Map<String, Object> document) {
                return Values.equal(left.evaluate(document), expression.evaluate(document));
            }
        };
    }

    public Expression and(final Expression expression) {
        final Expression left = this;
        return new Expression() {
            @Override
            Object evaluate(Map<String, Object> document) {
                return Values.truthy(left.evaluate(document)) && Values.truthy(expression.evaluate(document));
            }
        };
    }

    /** True when this value equals the value of at least one of the given expressions. */
    public Expression in(final Expression... expressions) {
        final Expression left = this;
        return new Expression() {
            @Override
            Object evaluate(Map<String, Object> document) {
                Object value = left.evaluate(document);
                for (Expression expression : expressions) {
                    if (Values.equal(value, expression.evaluate(document))) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /** A document property, read by name (a dotted name reads into nested dictionaries). */
    public static final class PropertyExpression extends Expression {
        final String property;

        PropertyExpression(String property) {
            this.property = property;
        }

        @Override
        Object evaluate(Map<String, Object> document) {
            return Values.read(document, property);
        }
    }
}
