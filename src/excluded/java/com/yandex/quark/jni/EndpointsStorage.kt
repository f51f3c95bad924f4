package com.yandex.quark.jni

import com.yandex.quark.jni.capability.JniCapabilityProxy
import com.yandex.quark.jni.endpoint.JniEndpoint
import com.yandex.quark.utils.Disposable
import com.yandex.quark.utils.jni.NativeDisposable
import com.yandex.quark.utils.jni.NativeSharedPtr
import unnamed.Capability
import unnamed.CleanupHandle
import unnamed.Endpoint
import unnamed.EndpointConfig
import unnamed.EndpointId
import unnamed.Logger
import unnamed.TokenFailure
import unnamed.TokenResult
import unnamed.TokenSuccess
import unnamed.UnavailableEndpoint
import unnamed.ValueFlow

/**
 * Реализация хранилища эндпоинтов с использованием JNI.
 * 
 * Управляет локальным и удаленными эндпоинтами, включая:
 * - Получение локального эндпоинта
 * - Добавление и удаление эндпоинтов
 * - Управление возможностями (способностями) эндпоинтов
 * - Подписку на изменения удаленных эндпоинтов
 *
 * @property quarkNativePtr Нативный указатель на экземпляр Quark
 * @property nativeMethods Интерфейс для вызова нативных методов
 * @property logger Логгер для записи событий
 */
internal class EndpointsStorage(
    private val quarkNativePtr: NativeSharedPtr,
    private val nativeMethods: QuarkNativeMethodsApi,
    private val logger: Logger
) {
    /**
     * Helpers take the storage explicitly. Those that lock use the same monitor as the
     * synchronized methods.
     */
    private companion object {
        const val TAG = "EndpointsStorage"
        
        /** Получение локального эндпоинта */
        private fun initLocalEndpoint(storage: EndpointsStorage): Endpoint {
            // Runs once through lazy. On failure it logs and caches an UnavailableEndpoint instead
            // of throwing, so later reads never retry.
            return when (val result = storage.nativeMethods.getLocalEndpoint(storage.quarkNativePtr)) {
                is TokenSuccess -> JniEndpoint(result.value, storage.logger)
                is TokenFailure -> {
                    storage.logger.error(TAG, "Failed to get local endpoint: ${result.value.message}")
                    UnavailableEndpoint()
                }
            }
        }
        
        /** Освобождение ресурсов способности */
        private fun unregisterCapability(
            storage: EndpointsStorage,
            endpointId: EndpointId,
            capabilityHolder: CapabilityBinding
        ) {
            // Locks the storage itself, so a cleanup handle may run on any thread without racing
            // registerCapability, removeEndpoint or stop.
            synchronized(storage) {
                // After removeEndpoint or stop has dropped this id, or on a second call, the
                // binding is not found and nothing native is called.
                storage.capabilities[endpointId]?.let { capabilities ->
                    val removed = capabilities.remove(capabilityHolder)
                    if (removed) {
                        // Uses the current pointer, which restoreEndpoint may have replaced when
                        // the endpoint was recreated.
                        val result = storage.nativeMethods.removeCapabilityFromEndpoint(
                            storage.quarkNativePtr,
                            endpointId.value,
                            capabilityHolder.pointer
                        )
                        if (result is TokenFailure) {
                            storage.logger.error(TAG, "Failed to remove capability: ${result.value.message}")
                        }
                    }
                    // Empty lists are dropped, so the map holds only ids with live bindings.
                    if (capabilities.isEmpty()) {
                        storage.capabilities.remove(endpointId)
                    }
                }
            }
        }
        
        /** Инициализация потока удаленных эндпоинтов */
        private fun initRemoteEndpointsFlow(storage: EndpointsStorage): ValueFlow<Set<Endpoint>> {
            val result = storage.nativeMethods.subscribeToRemoteEndpoints(
                storage.quarkNativePtr,
                storage.remoteEndpointObserver
            )
            // The observer's flow is returned either way. A subscription is kept for stop only
            // when the native call succeeded.
            if (result is TokenSuccess) {
                storage.remoteEndpointSubscription = NativeDisposable(result.value)
            }
            if (result is TokenFailure) {
                storage.logger.error(TAG, "Failed to observe remote endpoints: ${result.value.message}")
            }

            return storage.remoteEndpointObserver.endpoints
        }
    }

    /**
     * Not a data class, so equality is by reference. Removing a binding removes exactly that
     * registration, even if the same capability was registered twice. pointer is var so a rebind
     * can update it in place.
     */
    class CapabilityBinding(
        val capability: Capability,
        var pointer: NativeSharedPtr
    )

    /** Локальный эндпоинт устройства */
    val localEndpoint: Endpoint by lazy { initLocalEndpoint(this) }

    private var remoteEndpointSubscription: Disposable? = null
    /**
     * Created with the storage. The native subscription starts only on the first read of
     * remoteEndpointsFlow, whose lazy locks on this storage.
     */
    private val remoteEndpointObserver = RemoteEndpointsObserver(JniEndpointFactory(logger))
    
    /** Список зарегистрированных конфигураций эндпоинтов */
    private val registeredEndpoints = mutableMapOf<EndpointId, EndpointConfig>()
    
    /** Карта возможностей для каждого эндпоинта */
    private val capabilities = mutableMapOf<EndpointId, MutableList<CapabilityBinding>>()

    /** Поток удаленных эндпоинтов */
    val remoteEndpointsFlow: ValueFlow<Set<Endpoint>> by lazy(this) { initRemoteEndpointsFlow(this) }

    /** Текущий список удаленных эндпоинтов */
    val remoteEndpoints: Set<Endpoint> get() = remoteEndpointsFlow.value

    /**
     * Регистрирует способность (capability) для указанного эндпоинта.
     * 
     * @param endpointId Идентификатор эндпоинта, к которому привязывается способность
     * @param capability Реализация способности для регистрации
     * @return Результат с объектом, отменяющим регистрацию способности
     */
    @Synchronized
    fun registerCapability(endpointId: EndpointId, capability: Capability): TokenResult<CleanupHandle> {
        // Local state changes only after the native binding succeeds. A failure is returned
        // unchanged.
        return when (val result = bindCapability(endpointId, capability)) {
            is TokenSuccess -> {
                val capabilityHolder = CapabilityBinding(capability, result.value)
                val capabilities = capabilities.getOrPut(endpointId) { mutableListOf() }
                capabilities.add(capabilityHolder)

                TokenSuccess(CleanupHandle { unregisterCapability(this, endpointId, capabilityHolder) })
            }
            is TokenFailure -> result
        }
    }

    /**
     * Удаляет указанный эндпоинт.
     * 
     * @param endpointId Идентификатор удаляемого эндпоинта
     * @return Результат операции удаления
     */
    @Synchronized
    fun removeEndpoint(endpointId: EndpointId): TokenResult<Unit> {
        // Local records are dropped only when the native removal succeeds. Their capabilities are
        // not removed natively one by one, and their cleanup handles then do nothing.
        val result = removeNativeEndpoint(endpointId)
        if (result is TokenSuccess) {
            // Удаляем эндпоинт из реестра
            registeredEndpoints.remove(endpointId)
            capabilities.remove(endpointId)
        }
        return result
    }

    /**
     * Добавляет новый эндпоинт. Уже зарегистрированный эндпоинт пересоздается.
     * 
     * @param endpoint Конфигурация добавляемого эндпоинта
     * @return Результат операции добавления
     */
    @Synchronized
    fun addEndpoint(endpoint: EndpointConfig): TokenResult<Unit> {
        // A known id is recreated rather than added twice.
        val previous = registeredEndpoints[endpoint.id]
        if (previous != null) {
            return replaceEndpoint(previous, endpoint)
        }

        return addNativeEndpoint(endpoint)
    }

    /**
     * Останавливает хранилище и освобождает все ресурсы.
     * 
     * Очищает все зарегистрированные эндпоинты, способности и подписки.
     */
    @Synchronized
    fun stop() {
        // Only local state is cleared here. No native endpoint or capability is removed, and
        // earlier cleanup handles do nothing afterwards.
        registeredEndpoints.clear()
        capabilities.clear()
        remoteEndpointObserver.stop()
        remoteEndpointSubscription?.dispose()
        remoteEndpointSubscription = null
    }

    /**
     * Добавляет нативный эндпоинт.
     * 
     * @param endpoint Конфигурация добавляемого эндпоинта
     * @return Результат операции добавления
     */
    private fun addNativeEndpoint(endpoint: EndpointConfig): TokenResult<Unit> {
        val result = nativeMethods.addEndpoint(
            quarkNativePtr,
            endpoint.name,
            endpoint.id.value,
            endpoint.type.protoValue,
            endpoint.protocolType.protoValue,
            endpoint.version
        )
        // Only successful adds are recorded, so a failed add leaves the id free for a plain add
        // later.
        if (result is TokenSuccess) {
            // Регистрируем эндпоинт для последующего пересоздания capability
            registeredEndpoints[endpoint.id] = endpoint
        }
        return result
    }

    /**
     * Удаляет нативный эндпоинт.
     * 
     * @param endpointId Идентификатор удаляемого эндпоинта
     * @return Результат операции удаления
     */
    private fun removeNativeEndpoint(endpointId: EndpointId): TokenResult<Unit> =
        nativeMethods.removeEndpoint(quarkNativePtr, endpointId.value)

    /**
     * Пересоздает эндпоинт: удаляет нативный и добавляет его заново с прежними способностями.
     * 
     * @param previous Ранее зарегистрированная конфигурация эндпоинта
     * @param endpoint Новая конфигурация эндпоинта
     * @return Результат удаления прежнего эндпоинта
     */
    private fun replaceEndpoint(
        previous: EndpointConfig,
        endpoint: EndpointConfig
    ): TokenResult<Unit> {
        // Copied before the native removal so the rebinding loop works on a fixed snapshot. An id
        // without capabilities gives an empty list.
        val bindings = capabilities[endpoint.id].orEmpty().toList()
        val result = removeNativeEndpoint(endpoint.id)
        // The returned result covers only the removal. Errors from re-adding or rebinding are not
        // reported.
        if (result !is TokenFailure) {
            restoreEndpoint(endpoint, bindings)
        }
        return result
    }

    /**
     * Связывает способность с эндпоинтом.
     * 
     * @param endpointId Идентификатор эндпоинта
     * @param capability Способность для привязки
     * @return Результат операции с указателем на нативную способность
     */
    private fun bindCapability(
        endpointId: EndpointId,
        capability: Capability
    ): TokenResult<NativeSharedPtr> {
        // Each bind wraps the capability in a new proxy, so a rebind never reuses the previous
        // one.
        val proxy = JniCapabilityProxy(capability, logger)
        return nativeMethods.addCapabilityToEndpoint(quarkNativePtr, endpointId.value, proxy)
    }

    /**
     * Добавляет нативный эндпоинт заново и повторно привязывает к нему способности.
     * 
     * @param endpoint Конфигурация эндпоинта
     * @param bindings Привязки способностей для восстановления
     */
    private fun restoreEndpoint(endpoint: EndpointConfig, bindings: List<CapabilityBinding>) {
        // Capabilities are rebound only if the endpoint was added back.
        val result = addNativeEndpoint(endpoint)
        if (result is TokenSuccess) {
            bindings.forEach { binding ->
                val bound = bindCapability(endpoint.id, binding.capability)
                if (bound is TokenSuccess) {
                    // Updating in place keeps earlier cleanup handles pointing at the live native
                    // binding. A binding that fails to rebind keeps its old pointer.
                    binding.pointer = bound.value
                }
            }
        }
    }
}
