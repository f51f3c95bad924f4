package unnamed

// Пока скорость не равна нулю и задача активна, ждёт кадр и публикует новое значение.
public suspend fun FrameAnimator.runFrames(initialVelocity: Float) {
    val velocity = FloatHolder(0)
    velocity.value = initialVelocity
    val frameState = StateHolder()

    // The loop ends when velocity is exactly zero or the job is null or inactive.
    while (velocity.value != 0f) {
        val job = this.job
        if (job == null || !job.isActive()) {
            break
        }

        ChromeUtils.awaitFrame(CameraCallbackTask2(frameState, velocity, this, 14))
        output.send(velocity.value)
    }
}

public suspend fun DragHandle.runSwitch(target: Float, spec: MotionSpec, stateRef: FloatHolder) {
    val switchLambda = SwitchLambda2(14)
    switchLambda.stateRef = stateRef
    switchLambda.target = this
    InitHook.onCreated()
    PendingIntentFactory.animate(target, spec, switchLambda, 4)
}

// На время анимации выставляет целевое значение и флаг работы, затем сбрасывает их в любом случае.
public suspend fun ScrollHandle.runGuarded(animator: OffsetAnimator, target: Float, spec: MotionSpec) {
    val running = animator.running
    val targetState = animator.target
    val start = FloatHolder(0)
    // The start value is read from the current offset, so the animation continues from where it
    // is.
    start.value = animator.offset.currentValue()
    targetState.value = target
    running.value = true
    try {
        val animation = Animations.create(start.value)
        val update = UpdateLambda(4)
        update.target = this
        update.stateRef = start
        InitHook.onCreated()
        AnimatedFloat.animateTo(animation, target, spec, update, 4)
    } finally {
        // These are cleared in finally, so a cancelled or failed animation also resets them.
        targetState.value = null
        running.value = false
    }
}
