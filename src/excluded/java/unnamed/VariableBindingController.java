/*
 * Evaluates expressions against variables and runs observer callbacks when a variable they read
 * changes. dependents maps each variable name to the expression keys that read it, and observe and
 * readValue fill it; listeners maps each expression key to its callbacks. The first observe call
 * with a non-empty variable list registers change and declaration listeners on the VariableSource,
 * and onVariableChanged then walks dependents and listeners to run the callbacks. resolveValue
 * evaluates, converts and validates a value, turning each failure into a ParseErrors exception.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VariableBindingController implements ExpressionSource {
	/**
	 * Set when the listeners are registered on the variable source and never reset here, so
	 * registration happens at most once per controller.
	 */
	public boolean subscribed;
	public final ExpressionEnvironment runtime;
	public final ErrorReporter2 errorHandler;
	public final VariableSource valueResolver;
	public final EvaluatorRunner owner;
	/**
	 * Variable name to the insertion-ordered set of expression keys that read it.
	 */
	public final LinkedHashMap dependents;
	/**
	 * Expression key to the CallbackList run when one of its variables changes.
	 */
	public final LinkedHashMap listeners;
	public final ReceiverDispatchFunction changeListener;
	public final GraphicsListener variableObserver;

	public VariableBindingController(ExpressionEnvironment environment3, ErrorReporter2 errorReporter2, VariableSource variableSource) {
		this.runtime = environment3;
		this.errorHandler = errorReporter2;
		this.valueResolver = variableSource;
		this.owner = new EvaluatorRunner(environment3);
		this.dependents = new LinkedHashMap();
		this.listeners = new LinkedHashMap();
		// Routes variable change events to onVariableChanged on this controller.
		this.changeListener = new ReceiverDispatchFunction(1, this, VariableBindingController.class, "onVariableChanged", "onVariableChanged(Lcom/yandex/div/data/Variable;)V", 0, (byte) 18);
		GraphicsListener graphicsListener = new GraphicsListener();
		graphicsListener.owner = this;
		Logger8.mark();
		this.variableObserver = graphicsListener;
	}

	@Override
	public final Object resolve(String str, String str2, ParsedExpression expression, Function1 function1, ValueCheck valueCheck, ValueTypeCheck typeCheck, ErrorSink errorSink) {
		try {
			return resolveValue(str, str2, expression, function1, valueCheck, typeCheck);
		} catch (Exception e) {
			// The error is reported and then rethrown unchanged, so callers still see the original
			// exception.
			this.errorHandler.getClass();
			ErrorReporter2.report(e);
			throw e;
		}
	}

	@Override
	public final ObserverHandle observe(String str, List list, Function0 function0) {
		Iterator it = list.iterator();
		while (it.hasNext()) {
			String str2 = (String) it.next();
			Object obj = this.dependents.get(str2);
			if (obj == null) {
				obj = new LinkedHashSet();
				this.dependents.put(str2, obj);
			}
			((Set) obj).add(str);
		}
		// Subscription waits for the first non-empty variable list, so expressions without
		// variables register no listeners on the source.
		if (!list.isEmpty() && !this.subscribed) {
			this.subscribed = true;
			VariableSource variableSource = this.valueResolver;
			variableSource.changeNotifier.observers.addChangeListener(this.changeListener);
			variableSource.changeNotifier.observers.addDeclarationListener(this.variableObserver);
		}
		Object obj2 = this.listeners.get(str);
		if (obj2 == null) {
			obj2 = new CallbackList();
			this.listeners.put(str, obj2);
		}
		((CallbackList) obj2).add(function0);
		// The returned handle carries the controller, expression key and callback of this
		// registration.
		ObserverUnsubscriber unsubscriber = new ObserverUnsubscriber();
		unsubscriber.controller = this;
		unsubscriber.expressionKey = str;
		unsubscriber.callback = function0;
		Logger8.mark();
		return unsubscriber;
	}

	public final Object readValue(String str, ParsedExpression expression) {
		// Evaluation runs first, so an exception leaves dependents unchanged; only successful
		// reads record dependencies.
		Object value = this.owner.evaluate(expression);
		if (expression.hasVariables) {
			Iterator it = expression.getVariableNames().iterator();
			while (it.hasNext()) {
				String str2 = (String) it.next();
				Object obj = this.dependents.get(str2);
				if (obj == null) {
					obj = new LinkedHashSet();
					this.dependents.put(str2, obj);
				}
				((Set) obj).add(str);
			}
		}
		return value;
	}

	public final void onVariableChanged(Observable3 observable3) {
		// A variable that no expression reads has no entry and is ignored; dependent keys are
		// visited in the set's insertion order.
		Set<String> set = (Set) this.dependents.get(observable3.getName());
		if (set != null) {
			for (String str : set) {
				CallbackList callbackList = (CallbackList) this.listeners.get(str);
				if (callbackList != null) {
					Iterator it = callbackList.iterator();
					while (true) {
						CallbackListIterator callbackIterator = (CallbackListIterator) it;
						if (!callbackIterator.hasNext()) {
							break;
						}
						((Function0) callbackIterator.next()).invoke();
					}
				}
			}
		}
	}

	public final Object resolveValue(String str, String str2, ParsedExpression expression, Function1 function1, ValueCheck valueCheck, ValueTypeCheck typeCheck) {
		String variableName = null;
		Object converted = null;
		Object readValue;
		try {
			readValue = readValue(str2, expression);
		} catch (ExpressionException e) {
			// A missing variable is reported with its name; any other evaluation error becomes an
			// evaluation-failed error.
			if (e instanceof MissingVariableException) {
				variableName = ((MissingVariableException) e).variableName;
			}
			if (variableName != null) {
				throw ParseErrors.missingVariable(str2, variableName, e);
			}
			throw ParseErrors.evaluationFailed(str, str2, e);
		}
		// A value that already passes the type check skips conversion. Otherwise the converter
		// runs if one is given, and with no converter a non-null value passes through as it is.
		if (!typeCheck.isTypeOf(readValue)) {
			if (function1 == null) {
				if (readValue != null) {
					converted = readValue;
				}
			} else {
				try {
					converted = function1.invoke(readValue);
				} catch (ClassCastException e) {
					throw ParseErrors.typeMismatch(str, str2, readValue, e);
				} catch (Exception e2) {
					throw ParseErrors.conversionFailed(str, str2, readValue, e2);
				}
			}
			// When the expected type is String and the converted value is still not a String, it
			// is turned into text; for example, a converted 5 becomes "5".
			if (converted != null && (typeCheck.sample() instanceof String) && !typeCheck.isTypeOf(converted)) {
				converted = String.valueOf(converted);
			}
			// Reached by a null read with no converter, or by a converter that returns null.
			if (converted == null) {
				throw ParseErrors.nullConversion(str, str2, readValue);
			}
			readValue = converted;
		}
		// A validator that fails with a cast error on the value is reported as a type mismatch.
		try {
			if (!valueCheck.isValid(readValue)) {
				throw ParseErrors.validationFailed(readValue, str2);
			}
			return readValue;
		} catch (ClassCastException e3) {
			throw ParseErrors.typeMismatch(str, str2, readValue, e3);
		}
	}

	@Override
	public final Observable3 getVariable(String str) {
		return this.valueResolver.findVariable(str);
	}
}
