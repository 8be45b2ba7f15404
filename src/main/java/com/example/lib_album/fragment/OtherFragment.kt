/*
 * Shows a fixed layout and adds no behaviour of its own. The view is inflated from its binding and
 * nothing is wired up after creation.
 */
package com.example.lib_album.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.lib_album.databinding.FragmentMain3AlbumMdBinding

class OtherFragment : Fragment() {

    private lateinit var binding: FragmentMain3AlbumMdBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own inflater and no parent, so the container and inflater
        // arguments go unused.
        binding = FragmentMain3AlbumMdBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
